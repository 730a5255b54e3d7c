// Stand-in for the FlycoAnimation library (com.flyco.animation), written from this app's callers.
package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 250 * density),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0));
    }
}

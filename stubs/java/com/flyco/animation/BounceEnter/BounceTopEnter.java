// Stand-in for the FlycoAnimation library (com.flyco.animation), written from this app's callers.
package com.flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -250 * density, 30, -10, 0));
    }
}

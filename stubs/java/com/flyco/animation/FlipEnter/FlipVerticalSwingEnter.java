// Stand-in for the FlycoAnimation library (com.flyco.animation), written from this app's callers.
package com.flyco.animation.FlipEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class FlipVerticalSwingEnter extends BaseAnimatorSet {
    public FlipVerticalSwingEnter() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.ROTATION_X, 90, -15, 15, 0),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.25f, 0.5f, 0.75f, 1));
    }
}

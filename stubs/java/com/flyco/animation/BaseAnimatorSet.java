// Stand-in for the FlycoAnimation library (com.flyco.animation), written from this app's callers.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet;
    protected long duration = 500;

    public abstract void setAnimation(View view);

    /**
     * Unlike FlycoAnimation, which resets the view's alpha, scale, translation and rotation before
     * each run, this stub starts from the view's current values.
     */
    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}

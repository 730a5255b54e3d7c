// Stand-in for the FlycoDialog library (com.flyco.dialog), written from this app's callers.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.flyco.animation.BaseAnimatorSet;

/**
 * A dialog whose view comes from onCreateView(); setUiBeforShow() runs on every show, then the
 * window gets mWidthScale of the screen width (0: wraps the content) and the show animation plays.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected float mWidthScale = 1f;
    protected int mGravity = Gravity.CENTER;
    private View mContentView;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mAutoDismiss;
    private long mAutoDismissDelay = 1500;
    private boolean mDismissing;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        setContentView(mContentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(mGravity);
        mContentView.setLayoutParams(new FrameLayout.LayoutParams(mWidthScale == 0
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView.setAlpha(1);
        mContentView.setTranslationY(0);
        mContentView.setRotationX(0);
        mDismissing = false;
        if (mShowAnim != null) {
            mShowAnim.playOn(mContentView, null);
        }
        if (mAutoDismiss) {
            mHandler.postDelayed(mAutoDismissRunnable, mAutoDismissDelay);
        }
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mAutoDismissRunnable);
        if (mDismissAnim == null || mContentView == null || !isShowing()) {
            super.dismiss();
        } else if (!mDismissing) {
            mDismissing = true;
            mDismissAnim.playOn(mContentView, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    BaseDialog.super.dismiss();
                }
            });
        }
    }

    protected int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T autoDismissDelay(long delay) {
        mAutoDismissDelay = delay;
        return (T) this;
    }
}

/*
 * setFollowed records the new state and, when animated, drives mFraction from 0 to 1 over 300 ms,
 * invalidating on each step. onDraw paints the opposite state in full, then the current state
 * clipped to a circle whose radius grows with mFraction, so the new look spreads out from the
 * centre.
 */
package com.velnerix.ziqiu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pill-shaped follow button: "+ 关注" on a filled background, or "已关注" outlined once followed.
 * An animated change reveals the new state in a circle growing from the centre.
 */
public class RevealFollowButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private boolean mFollowed;
    /**
     * 1 means no transition is running; below 1 the reveal is in progress.
     */
    private float mFraction = 1f;
    private ValueAnimator mAnimator;

    public RevealFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFollowed(boolean followed, boolean animate) {
        mFollowed = followed;
        if (mAnimator != null) {
            // Cancelling any running animation keeps two animators from writing mFraction at once.
            mAnimator.cancel();
            mAnimator = null;
        }
        mFraction = animate ? 0f : 1f;
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator = animator;
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (mFraction < 1f) {
            // The opposite state is drawn underneath as the look being replaced.
            drawState(canvas, !mFollowed);
            mClip.reset();
            // At fraction 1 the radius is half the diagonal, which reaches every corner. For a 200
            // by 60 px view that is about 104.4, and 52.2 halfway through.
            mClip.addCircle(w / 2f, h / 2f, (float) Math.hypot(w, h) / 2 * mFraction, Path.Direction.CW);
            // save and restore confine the clip to this one draw.
            canvas.save();
            canvas.clipPath(mClip);
        }
        drawState(canvas, mFollowed);
        if (mFraction < 1f) {
            canvas.restore();
        }
    }

    private void drawState(Canvas canvas, boolean followed) {
        float stroke = getResources().getDisplayMetrics().density;
        // Insetting by the stroke width, 1 dp in pixels, keeps the outline inside the view's
        // bounds.
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // A corner radius of half the height gives fully round ends.
        float r = mRect.height() / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(followed ? Color.WHITE : Color.parseColor("#FF6F91"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        if (followed) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(Color.parseColor("#999999"));
            canvas.drawRoundRect(mRect, r, r, mPaint);
            // Back to fill so the text below is drawn solid.
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setColor(Color.WHITE);
        }
        mPaint.setTextSize(getHeight() * 0.45f);
        canvas.drawText(followed ? "已关注" : "+ 关注", getWidth() / 2f,
                getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}

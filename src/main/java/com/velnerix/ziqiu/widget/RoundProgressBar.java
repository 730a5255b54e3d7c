/*
 * Paints a progress ring in the largest square that fits the view, centred in it. The value is
 * kept volatile and redraws are queued through postInvalidate, so onDraw, on the UI thread, reads
 * whatever was last stored.
 */
package com.velnerix.ziqiu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring filling clockwise from the top with the percentage (0-100) in its middle. setProgress may
 * be called from any thread.
 */
public class RoundProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private volatile int mProgress;

    public RoundProgressBar(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so for example 150 draws as a full ring and -5 as an empty one.
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        // The ring is inset by half the stroke so the stroke stays inside the square. For a
        // 200x100 view, size is 100, stroke is 10, and the rect is (5,5,95,95) before the offset
        // moves it to (55,5,145,95).
        mRect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        mRect.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0x66FFFFFF);
        canvas.drawOval(mRect, mPaint);
        mPaint.setColor(Color.WHITE);
        // The arc starts at -90 degrees, which is the top of the ring, and sweeps 3.6 degrees per
        // percent, so 50 gives 180 degrees.
        canvas.drawArc(mRect, -90, mProgress * 3.6f, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size / 4);
        // Subtracting half of (descent + ascent) moves the baseline so the glyphs are centred
        // vertically, because ascent is negative.
        canvas.drawText(mProgress + "%", mRect.centerX(), mRect.centerY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}

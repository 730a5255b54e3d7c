/*
 * Draws itself from mProgress alone. setProgress clamps the value and requests a redraw, and
 * onDraw splits the width into a reached line, the percentage text and a remaining line in a
 * second colour.
 */
package com.velnerix.ziqiu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar (0-100) with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        mPaint.setTextSize(Math.min(h, 10 * getResources().getDisplayMetrics().scaledDensity));
        String text = mProgress + "%";
        float textW = mPaint.measureText(text);
        // Text width is left out so the label still fits at 100%. With w 300, text 30 and progress
        // 50, the line ends at 135, the text fills 135 to 165 and the rest runs to 300.
        float end = (w - textW) * mProgress / 100f;
        float y = h / 2f;
        mPaint.setStrokeWidth(Math.max(1, h / 2f));
        mPaint.setColor(Color.parseColor("#FF6F91"));
        canvas.drawLine(0, y, end, y, mPaint);
        // Shifting the baseline by minus half of ascent plus descent centres the text on y.
        canvas.drawText(text, end, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        canvas.drawLine(end + textW, y, w, y, mPaint);
    }
}

/*
 * Draws 27 index labels spread evenly down the view's height. A touch maps its y position to one
 * label, and the attached RecyclerView scrolls to the adapter section whose name matches that
 * label. The background is shaded while a finger is down and cleared on up or cancel. Nothing
 * scrolls until setRecyclerView has been called.
 */
package com.velnerix.ziqiu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;

/**
 * The A-Z index beside a contact list. Touching a letter scrolls the RecyclerView, whose adapter
 * is a SectionIndexer, so that the section with that letter is at the top.
 */
public class Sidebar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#888888"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal slice of the height. The text size takes the smaller of 80% of
        // the slice and 60% of the width, so labels fit both ways.
        float step = getHeight() / (float) LETTERS.length();
        mPaint.setTextSize(Math.min(step * 0.8f, getWidth() * 0.6f));
        // This baseline shift centres each label on the middle of its slice.
        float offset = -(mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, step * (i + 0.5f) + offset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up and cancel only clear the shading. Returning true still claims the gesture, so the
        // moves that follow keep coming here.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            return true;
        }
        setBackgroundColor(0x22000000);
        // The clamp keeps a finger dragged above or below the view on the first or last label. For
        // example, with a height of 540, y = 105 gives 105 / 540 * 27 = 5.25, which becomes index
        // 5, "F".
        int i = Math.max(0, Math.min(LETTERS.length() - 1, (int) (event.getY() / getHeight() * LETTERS.length())));
        select(LETTERS.substring(i, i + 1));
        return true;
    }

    private void select(String letter) {
        // With no RecyclerView, no adapter, or an adapter that is not a SectionIndexer, the touch
        // does nothing.
        RecyclerView.Adapter adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        for (int i = 0; i < sections.length; i++) {
            // Sections are compared as strings, ignoring case. The first match wins, and if no
            // section matches, nothing scrolls.
            if (letter.equalsIgnoreCase(String.valueOf(sections[i]))) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(indexer.getPositionForSection(i), 0);
                // The layout manager must be a LinearLayoutManager or the cast throws. An offset
                // of 0 puts the section's first item at the top edge.
                return;
            }
        }
    }
}

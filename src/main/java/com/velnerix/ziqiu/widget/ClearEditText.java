/*
 * Shows or hides the clear icon as the end compound drawable whenever focus or text changes. A tap
 * released over that icon empties the field.
 */
package com.velnerix.ziqiu.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear icon at its end while it has focus and text; tapping the icon empties
 * it.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private final Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized to 1.2 times the text size, for example 48 px for 40 px text.
        int size = (int) (getTextSize() * 1.2f);
        mClear.setBounds(0, 0, size, size);
        addTextChangedListener(this);
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawables();
        // The null check matters because the super constructor can trigger onFocusChanged before
        // mClear is assigned.
        boolean show = mClear != null && hasFocus() && length() > 0;
        // Only the end slot changes; the other three drawables are kept.
        setCompoundDrawables(d[0], d[1], show ? mClear : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previous) {
        super.onFocusChanged(focused, direction, previous);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the icon width and its padding, so any touch released
        // right of the text area counts as a tap on the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateIcon();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

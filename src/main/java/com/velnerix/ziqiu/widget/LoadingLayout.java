package com.velnerix.ziqiu.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Takes the place of a content view in its parent and switches between that content and an error
 * view whose tap runs the retry listener. It starts on the content.
 */
public class LoadingLayout extends FrameLayout {
    private View mContent;
    private final TextView mError;

    public LoadingLayout(Context context) {
        super(context);
        mError = new TextView(context);
        mError.setText("加载失败，点击重试");
        mError.setGravity(Gravity.CENTER);
        mError.setVisibility(GONE);
        addView(mError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts a LoadingLayout where content was, with content inside it. */
    public static LoadingLayout wrap(View content) {
        LoadingLayout layout = new LoadingLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeView(content);
            parent.addView(layout, index, content.getLayoutParams());
        }
        layout.mContent = content;
        layout.addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void setRetryListener(OnClickListener listener) {
        mError.setOnClickListener(listener);
    }

    public void showError() {
        mContent.setVisibility(GONE);
        mError.setVisibility(VISIBLE);
    }

    public void showContent() {
        mError.setVisibility(GONE);
        mContent.setVisibility(VISIBLE);
    }

    /** Lets a pull-to-refresh parent see whether the wrapped list can still scroll. */
    @Override
    public boolean canScrollVertically(int direction) {
        return mContent.getVisibility() == VISIBLE && mContent.canScrollVertically(direction);
    }
}

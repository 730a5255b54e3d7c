// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh and load-more around one scrolling child (RecyclerView, ScrollView...). Pulling the child
 * down from its top past a threshold refreshes (a spinner in the gap); with load more on (setLoadMore, or an
 * isLoadMore="true" layout attribute; off by default), pulling up at the bottom or scrolling to the bottom
 * loads more (a spinner at the bottom).
 */
public class MaterialRefreshLayout extends FrameLayout {
    private final int mSlop;
    private final int mBar;
    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private int mDrag;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View child = content();
            if (child != null && child.canScrollVertically(-1) && !child.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBar = (int) (56 * getResources().getDisplayMetrics().density);
        mHeader = bar(Gravity.TOP);
        mFooter = bar(Gravity.BOTTOM);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("isLoadMore".equals(attrs.getAttributeName(i))) {
                mLoadMore = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    private ProgressBar bar(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        LayoutParams params = new LayoutParams(mBar * 5 / 7, mBar * 5 / 7, gravity | Gravity.CENTER_HORIZONTAL);
        params.topMargin = params.bottomMargin = mBar / 7;
        bar.setVisibility(GONE);
        addView(bar, params);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader.bringToFront();
        mFooter.bringToFront();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** Starts a drag (1 down, -1 up) if the move goes that way and the child can't scroll further. */
    private boolean startDrag(float dy) {
        View child = content();
        if (child != null && dy > mSlop && !mRefreshing && !child.canScrollVertically(-1)) {
            mDrag = 1;
        } else if (child != null && dy < -mSlop && mLoadMore && !mLoading && !mRefreshing && !child.canScrollVertically(1)) {
            mDrag = -1;
        }
        return mDrag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDrag = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDrag == 0) {
            return startDrag(ev.getY() - mDownY);
        }
        return mDrag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag != 0 || startDrag(dy)) {
                    child.setTranslationY(mDrag > 0 ? Math.min(dy / 2, mBar * 2) : Math.max(dy / 2, -mBar));
                    mHeader.setVisibility(mDrag > 0 ? VISIBLE : GONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag > 0 && child.getTranslationY() >= mBar) {
                    autoRefresh();
                } else if (mDrag != 0) {
                    settle();
                    if (mDrag < 0 && child.getTranslationY() <= -mBar / 2f) {
                        startLoadMore();
                    }
                }
                mDrag = 0;
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        View child = content();
        if (child != null) {
            child.animate().translationY(mRefreshing ? mBar : 0).setDuration(200).start();
        }
        mHeader.setVisibility(mRefreshing ? VISIBLE : GONE);
    }

    private void startLoadMore() {
        if (mLoadMore && !mLoading && !mRefreshing) {
            mLoading = true;
            mFooter.setVisibility(VISIBLE);
            if (mListener != null) {
                mListener.onRefreshLoadMore(this);
            }
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    /** Shows the refresh spinner and calls onRefresh, as a pull would. */
    public void autoRefresh() {
        if (!mRefreshing) {
            mRefreshing = true;
            settle();
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        }
    }

    public void finishRefresh() {
        boolean was = mRefreshing;
        mRefreshing = false;
        settle();
        if (was && mListener != null) {
            mListener.onFinish();
        }
    }

    public void finishRefreshing() {
        finishRefresh();
    }

    public void finishRefreshLoadMore() {
        boolean was = mLoading;
        mLoading = false;
        mFooter.setVisibility(GONE);
        if (was && mListener != null) {
            mListener.onFinish();
        }
    }

    public void finishLoading() {
        finishRefreshLoadMore();
    }
}

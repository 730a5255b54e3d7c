// Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout), written from this app's callers.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps the activity's decor content. A drag that starts at a tracked edge (only the left one is
 * handled) moves the content; released past a third of the width, the activity finishes.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;

    private final Activity mActivity;
    private final int mEdgeSize;
    private final int mTouchSlop;
    private int mEdgeFlags = EDGE_LEFT;
    private boolean mEnable = true;
    private boolean mTracking;
    private float mDownX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        mEdgeSize = (int) (20 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void attachToActivity() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        // No edge shadow or dimming scrim is drawn behind the dragged content, unlike the
        // library's layout, which draws both.
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        View content = getChildAt(0);
        content.animate().translationX(getWidth()).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable || (mEdgeFlags & EDGE_LEFT) == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mTracking = mDownX < mEdgeSize;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return mTracking && ev.getX() - mDownX > mTouchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTracking) {
            return false;
        }
        float dx = Math.max(0, ev.getX() - mDownX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                getChildAt(0).setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
                mTracking = false;
                // Only the release distance decides the outcome here. The library's ViewDragHelper
                // also finishes on a fling to the right, and its default threshold is 0.3 of the
                // width rather than a third.
                if (dx > getWidth() / 3f) {
                    scrollToFinishActivity();
                } else {
                    getChildAt(0).animate().translationX(0).setDuration(200);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                getChildAt(0).setTranslationX(0);
                break;
            default:
                break;
        }
        return true;
    }
}

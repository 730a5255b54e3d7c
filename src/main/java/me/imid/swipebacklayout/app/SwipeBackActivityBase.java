package me.imid.swipebacklayout.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    /**
	 * return the SwipeBackLayout associated with this activity.
	 */
    SwipeBackLayout getSwipeBackLayout();

    /**
     * Turns swipe-back on or off for this activity.
     */
    void setSwipeBackEnable(boolean enable);

    /**
	 *Scroll out contentView and finish the activity
     */
    void scrollToFinishActivity();

}

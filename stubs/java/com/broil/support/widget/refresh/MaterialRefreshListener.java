// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.widget.refresh;

/** Callbacks of MaterialRefreshLayout. */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    /** After a refresh or a load more has been finished. */
    public void onFinish() {
    }
}

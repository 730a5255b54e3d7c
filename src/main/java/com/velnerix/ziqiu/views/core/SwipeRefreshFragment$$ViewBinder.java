/*
 * Binds SwipeRefreshFragment's refresh layout and list from the ids materialRefreshLayout and
 * recycle_view, throwing with the field name when either is missing; both fields are nulled on
 * unbind.
 */
package com.velnerix.ziqiu.views.core;

import android.view.View;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class SwipeRefreshFragment$$ViewBinder<T extends SwipeRefreshFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycle_view, "field 'mRecyclerView'");
  }

  /**
   * Reached through ButterKnife.unbind, which BaseFragment calls in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

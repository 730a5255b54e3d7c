/*
 * Binds only the list view of the newer detail activity: bind finds recycle_view by id, throwing
 * if the layout lacks it, and unbind clears the field.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class ValueLevelDetailsNewActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
  }

  @Override public void unbind(T target) {
    target.recycle_view = null;
  }
}

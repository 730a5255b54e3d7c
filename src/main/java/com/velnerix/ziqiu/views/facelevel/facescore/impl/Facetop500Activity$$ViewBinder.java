/*
 * Fills an activity's refresh layout and RecyclerView fields from its views. bind looks up each
 * required view by id in the source and casts it to the field's type, and unbind clears both
 * fields.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.velnerix.ziqiu.R;

public class Facetop500Activity$$ViewBinder<T extends Facetop500Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the id is missing from the
    // source, so binding stops here rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rcv_top500, "field 'top500RecyclerView'");
    target.top500RecyclerView = finder.castView(view, R.id.rcv_top500, "field 'top500RecyclerView'");
  }

  /**
   * Clearing both references means the target no longer holds these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.materialRefreshLayout = null;
    target.top500RecyclerView = null;
  }
}

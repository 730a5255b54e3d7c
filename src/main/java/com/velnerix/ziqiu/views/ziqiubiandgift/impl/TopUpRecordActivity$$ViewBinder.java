/*
 * Connects TopUpRecordActivity's view fields and click handlers to its inflated layout. bind looks
 * up each required view by id, casts it to the field's type and stores it on the target, then
 * attaches click listeners that forward taps on the cash-out and cash-in views to the activity's
 * handlers. unbind nulls the stored fields again.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class TopUpRecordActivity$$ViewBinder<T extends TopUpRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (RecyclerViewHeader) finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.tv_bicount, "field 'tv_bicount'");
    target.tv_bicount = (TextView) finder.castView(view, R.id.tv_bicount, "field 'tv_bicount'");
    view = finder.findRequiredView(source, R.id.tv_bimoney, "field 'tv_bimoney'");
    target.tv_bimoney = (TextView) finder.castView(view, R.id.tv_bimoney, "field 'tv_bimoney'");
    view = finder.findRequiredView(source, R.id.sdv, "field 'sdv'");
    target.sdv = (SimpleDraweeView) finder.castView(view, R.id.sdv, "field 'sdv'");
    view = finder.findRequiredView(source, R.id.tv_cashout, "method 'tv_cashout'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs
    // tv_cashout once instead of opening the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.tv_cashout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cashin, "method 'tv_cashin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.tv_cashin(p0);
      }
    });
  }

  /**
   * Only the six view fields are cleared; the two click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.materialRefreshLayout = null;
    target.recycle_view = null;
    target.header = null;
    target.tv_bicount = null;
    target.tv_bimoney = null;
    target.sdv = null;
  }
}

/*
 * Connects layout views to the detail activity: bind looks up four views by id, casts them into
 * the activity's fields, and routes taps on a fifth view to the activity's tv_upvip method, while
 * unbind clears the fields again.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class ValueLevelDetailsActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that message.
    view = finder.findRequiredView(source, R.id.sdv, "field 'sdv'");
    target.sdv = finder.castView(view, R.id.sdv, "field 'sdv'");
    view = finder.findRequiredView(source, R.id.tv_valuelevel, "field 'tv_valuelevel'");
    target.tv_valuelevel = finder.castView(view, R.id.tv_valuelevel, "field 'tv_valuelevel'");
    view = finder.findRequiredView(source, R.id.tv_totalbi, "field 'tv_totalbi'");
    target.tv_totalbi = finder.castView(view, R.id.tv_totalbi, "field 'tv_totalbi'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.tv_upvip, "method 'tv_upvip'");
    // The debouncing listener lets the first tap of a quick burst reach tv_upvip and drops the
    // rest.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tv_upvip(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the four fields are cleared; the click listener stays set on its view.
    target.sdv = null;
    target.tv_valuelevel = null;
    target.tv_totalbi = null;
    target.recycle_view = null;
  }
}

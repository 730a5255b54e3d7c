/*
 * Wires MyGiftsActivity's annotated fields and click handlers to the views of its inflated layout.
 * bind looks up each required view by id, casts it to the field's declared type and stores it on
 * the target. It then attaches debounced click listeners that pass the clicked view to the
 * matching package-private handler. unbind clears only the five view fields. bind has to run
 * before the activity reads any of those fields.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.viewpagerindicator.CirclePageIndicator;
import com.velnerix.ziqiu.R;

public class MyGiftsActivity$$ViewBinder<T extends MyGiftsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted label names the field or method in the error the finder raises when the id is
    // missing or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.vp, "field 'asvp'");
    target.asvp = (ViewPager) finder.castView(view, R.id.vp, "field 'asvp'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = (TextView) finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_giftcount, "field 'tv_giftcount'");
    target.tv_giftcount = (TextView) finder.castView(view, R.id.tv_giftcount, "field 'tv_giftcount'");
    view = finder.findRequiredView(source, R.id.tv_mygift, "field 'tv_mygift'");
    target.tv_mygift = (TextView) finder.castView(view, R.id.tv_mygift, "field 'tv_mygift'");
    view = finder.findRequiredView(source, R.id.banner_indicator, "field 'banner_indicator'");
    target.banner_indicator = (CirclePageIndicator) finder.castView(view, R.id.banner_indicator, "field 'banner_indicator'");
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'tv_buy'");
    // DebouncingOnClickListener filters rapid repeat taps, so one tap launches one screen and not
    // several stacked copies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_buy(p0);
      }
    });
    // The tv_exchange view forwards to tv_give, so here the handler name does not follow the view
    // id.
    view = finder.findRequiredView(source, R.id.tv_exchange, "method 'tv_give'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_give(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_depositout, "method 'tv_depositout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_depositout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_giftlist, "method 'getlist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.getlist(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.asvp = null;
    target.tv_money = null;
    target.tv_giftcount = null;
    target.tv_mygift = null;
    target.banner_indicator = null;
  }
}

/*
 * Connects the views of the level-upgrade screen to the fields of an UpdateValueLevelActivity and
 * sends their clicks to its handler methods of the same name. bind runs each lookup in turn: it
 * finds the view by id in source through the Finder, casts it to the field's type and stores it on
 * target. For the twelve level rows and the pay button it also installs a click listener that
 * calls back into target. unbind later clears every field that bind filled, so the two lists must
 * name the same fields; a field added to only one of them is left set or never bound.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

/**
 * The type parameter lets this binder serve UpdateValueLevelActivity or any subclass. It writes
 * the fields directly, so in the activity they must be visible to this package and cannot be
 * private.
 */
public class UpdateValueLevelActivity$$ViewBinder<T extends UpdateValueLevelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reassigned for every id. Each listener captures only target, which is final
   * so the anonymous classes can use it, so reusing view does not mix up which handler a click
   * reaches.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that carries this description if the layout has no such
    // id, so a missing row stops binding instead of leaving a null field. castView then checks
    // that the found view really is a LinearLayout before it is stored.
    view = (View) finder.findRequiredView(source, R.id.ll_vip1, "field 'll_vip1' and method 'll_vip1'");
    target.ll_vip1 = (LinearLayout) finder.castView(view, R.id.ll_vip1, "field 'll_vip1'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous one, so a fast double tap reaches ll_vip1 once. The clicked view p0 is passed
    // through so the activity's filterVip can tell which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_vip1(p0);
      }
    });
    // The remaining vip rows repeat the same three steps: look up by id, cast and store, then add
    // a listener that forwards to the handler of the same name.
    view = (View) finder.findRequiredView(source, R.id.ll_vip2, "field 'll_vip2' and method 'll_vip2'");
    target.ll_vip2 = (LinearLayout) finder.castView(view, R.id.ll_vip2, "field 'll_vip2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_vip2(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_vip3, "field 'll_vip3' and method 'll_vip3'");
    target.ll_vip3 = (LinearLayout) finder.castView(view, R.id.ll_vip3, "field 'll_vip3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_vip3(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_vip4, "field 'll_vip4' and method 'll_vip4'");
    target.ll_vip4 = (LinearLayout) finder.castView(view, R.id.ll_vip4, "field 'll_vip4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_vip4(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_vip5, "field 'll_vip5' and method 'll_vip5'");
    target.ll_vip5 = (LinearLayout) finder.castView(view, R.id.ll_vip5, "field 'll_vip5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_vip5(p0);
      }
    });
    // The svip rows are bound exactly like the vip rows. Only the id, the field and the handler
    // each listener calls differ.
    view = (View) finder.findRequiredView(source, R.id.ll_svip1, "field 'll_svip1' and method 'll_svip1'");
    target.ll_svip1 = (LinearLayout) finder.castView(view, R.id.ll_svip1, "field 'll_svip1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_svip1(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_svip2, "field 'll_svip2' and method 'll_svip2'");
    target.ll_svip2 = (LinearLayout) finder.castView(view, R.id.ll_svip2, "field 'll_svip2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_svip2(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_svip3, "field 'll_svip3' and method 'll_svip3'");
    target.ll_svip3 = (LinearLayout) finder.castView(view, R.id.ll_svip3, "field 'll_svip3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_svip3(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_svip4, "field 'll_svip4' and method 'll_svip4'");
    target.ll_svip4 = (LinearLayout) finder.castView(view, R.id.ll_svip4, "field 'll_svip4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_svip4(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_svip5, "field 'll_svip5' and method 'll_svip5'");
    target.ll_svip5 = (LinearLayout) finder.castView(view, R.id.ll_svip5, "field 'll_svip5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_svip5(p0);
      }
    });
    // The two tvip rows close the twelve clickable rows, in the same order as the activity later
    // adds them to its row list.
    view = (View) finder.findRequiredView(source, R.id.ll_tvip1, "field 'll_tvip1' and method 'll_tvip1'");
    target.ll_tvip1 = (LinearLayout) finder.castView(view, R.id.ll_tvip1, "field 'll_tvip1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_tvip1(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_tvip2, "field 'll_tvip2' and method 'll_tvip2'");
    target.ll_tvip2 = (LinearLayout) finder.castView(view, R.id.ll_tvip2, "field 'll_tvip2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_tvip2(p0);
      }
    });
    // From here views are bound as fields only, with no listeners. These are the text views for
    // the current level, the coin total and the price breakdown, the twelve row icons, and the
    // layouts the activity shows or hides.
    view = (View) finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = (TextView) finder.castView(view, R.id.tv_level, "field 'tv_level'");
    view = (View) finder.findRequiredView(source, R.id.tv_totalqiu, "field 'tv_totalqiu'");
    target.tv_totalqiu = (TextView) finder.castView(view, R.id.tv_totalqiu, "field 'tv_totalqiu'");
    view = (View) finder.findRequiredView(source, R.id.tv_needmoney, "field 'tv_needmoney'");
    target.tv_needmoney = (TextView) finder.castView(view, R.id.tv_needmoney, "field 'tv_needmoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_deduction, "field 'tv_deduction'");
    target.tv_deduction = (TextView) finder.castView(view, R.id.tv_deduction, "field 'tv_deduction'");
    view = (View) finder.findRequiredView(source, R.id.tv_realmoney, "field 'tv_realmoney'");
    target.tv_realmoney = (TextView) finder.castView(view, R.id.tv_realmoney, "field 'tv_realmoney'");
    // The iv_* icons follow the same order as the ll_* rows. The activity keeps both in parallel
    // lists indexed the same way.
    view = (View) finder.findRequiredView(source, R.id.iv_vip1, "field 'iv_vip1'");
    target.iv_vip1 = (ImageView) finder.castView(view, R.id.iv_vip1, "field 'iv_vip1'");
    view = (View) finder.findRequiredView(source, R.id.iv_vip2, "field 'iv_vip2'");
    target.iv_vip2 = (ImageView) finder.castView(view, R.id.iv_vip2, "field 'iv_vip2'");
    view = (View) finder.findRequiredView(source, R.id.iv_vip3, "field 'iv_vip3'");
    target.iv_vip3 = (ImageView) finder.castView(view, R.id.iv_vip3, "field 'iv_vip3'");
    view = (View) finder.findRequiredView(source, R.id.iv_vip4, "field 'iv_vip4'");
    target.iv_vip4 = (ImageView) finder.castView(view, R.id.iv_vip4, "field 'iv_vip4'");
    view = (View) finder.findRequiredView(source, R.id.iv_vip5, "field 'iv_vip5'");
    target.iv_vip5 = (ImageView) finder.castView(view, R.id.iv_vip5, "field 'iv_vip5'");
    view = (View) finder.findRequiredView(source, R.id.iv_svip1, "field 'iv_svip1'");
    target.iv_svip1 = (ImageView) finder.castView(view, R.id.iv_svip1, "field 'iv_svip1'");
    view = (View) finder.findRequiredView(source, R.id.iv_svip2, "field 'iv_svip2'");
    target.iv_svip2 = (ImageView) finder.castView(view, R.id.iv_svip2, "field 'iv_svip2'");
    view = (View) finder.findRequiredView(source, R.id.iv_svip3, "field 'iv_svip3'");
    target.iv_svip3 = (ImageView) finder.castView(view, R.id.iv_svip3, "field 'iv_svip3'");
    view = (View) finder.findRequiredView(source, R.id.iv_svip4, "field 'iv_svip4'");
    target.iv_svip4 = (ImageView) finder.castView(view, R.id.iv_svip4, "field 'iv_svip4'");
    view = (View) finder.findRequiredView(source, R.id.iv_svip5, "field 'iv_svip5'");
    target.iv_svip5 = (ImageView) finder.castView(view, R.id.iv_svip5, "field 'iv_svip5'");
    view = (View) finder.findRequiredView(source, R.id.iv_tvip1, "field 'iv_tvip1'");
    target.iv_tvip1 = (ImageView) finder.castView(view, R.id.iv_tvip1, "field 'iv_tvip1'");
    view = (View) finder.findRequiredView(source, R.id.iv_tvip2, "field 'iv_tvip2'");
    target.iv_tvip2 = (ImageView) finder.castView(view, R.id.iv_tvip2, "field 'iv_tvip2'");
    // ll_deduction and ll_normal are plain containers whose visibility the activity toggles, so
    // they get no click handling here.
    view = (View) finder.findRequiredView(source, R.id.ll_deduction, "field 'll_deduction'");
    target.ll_deduction = (LinearLayout) finder.castView(view, R.id.ll_deduction, "field 'll_deduction'");
    view = (View) finder.findRequiredView(source, R.id.ll_normal, "field 'll_normal'");
    target.ll_normal = (LinearLayout) finder.castView(view, R.id.ll_normal, "field 'll_normal'");
    view = (View) finder.findRequiredView(source, R.id.tv_vip1, "field 'tv_vip1'");
    target.tv_vip1 = (TextView) finder.castView(view, R.id.tv_vip1, "field 'tv_vip1'");
    // btn_pay is the only non-row view with a listener, and its cast is to Button rather than
    // LinearLayout.
    view = (View) finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'btn_pay'");
    target.btn_pay = (Button) finder.castView(view, R.id.btn_pay, "field 'btn_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btn_pay(p0);
      }
    });
  }

  /**
   * unbind only nulls the 33 fields that bind assigned, so the activity must not read them after
   * this. The listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ll_vip1 = null;
    target.ll_vip2 = null;
    target.ll_vip3 = null;
    target.ll_vip4 = null;
    target.ll_vip5 = null;
    target.ll_svip1 = null;
    target.ll_svip2 = null;
    target.ll_svip3 = null;
    target.ll_svip4 = null;
    target.ll_svip5 = null;
    target.ll_tvip1 = null;
    target.ll_tvip2 = null;
    target.tv_level = null;
    target.tv_totalqiu = null;
    target.tv_needmoney = null;
    target.tv_deduction = null;
    target.tv_realmoney = null;
    target.iv_vip1 = null;
    target.iv_vip2 = null;
    target.iv_vip3 = null;
    target.iv_vip4 = null;
    target.iv_vip5 = null;
    target.iv_svip1 = null;
    target.iv_svip2 = null;
    target.iv_svip3 = null;
    target.iv_svip4 = null;
    target.iv_svip5 = null;
    target.iv_tvip1 = null;
    target.iv_tvip2 = null;
    target.ll_deduction = null;
    target.ll_normal = null;
    target.tv_vip1 = null;
    target.btn_pay = null;
  }
}

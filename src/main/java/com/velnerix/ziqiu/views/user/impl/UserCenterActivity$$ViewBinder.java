/*
 * Binds UserCenterActivity's profile views and row click handlers by resource id, using
 * ButterKnife's Finder to look views up in the given source. bind fills each field with the view
 * found under the matching id, cast to the field's type, and attaches click listeners that forward
 * to the activity's handler methods. The switch view is both stored and given a click handler; the
 * ll_ rows only get handlers and are not kept. unbind nulls the same fields that bind filled, so
 * bind must come first.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

/**
 * Keeps no state of its own, because every bound reference is written onto the target activity.
 */
public class UserCenterActivity$$ViewBinder<T extends UserCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup: it holds the most recent view, and the next cast or
    // setOnClickListener call works on that view.
    View view;
    // findRequiredView throws when the id is absent from source, with the quoted description in
    // the message, so binding stops at the first missing view and the layout must contain every id
    // listed here.
    view = finder.findRequiredView(source, R.id.tv_realname, "field 'tv_realname'");
    // castView casts the found view to the field's declared type, here a TextView, and reports the
    // same description if the cast fails.
    target.tv_realname = finder.castView(view, R.id.tv_realname, "field 'tv_realname'");
    view = finder.findRequiredView(source, R.id.tv_engilshname, "field 'tv_engilshname'");
    target.tv_engilshname = finder.castView(view, R.id.tv_engilshname, "field 'tv_engilshname'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tv_nation'");
    target.tv_nation = finder.castView(view, R.id.tv_nation, "field 'tv_nation'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'");
    target.tv_birthday = finder.castView(view, R.id.tv_birthday, "field 'tv_birthday'");
    view = finder.findRequiredView(source, R.id.tv_constellation, "field 'tv_constellation'");
    target.tv_constellation = finder.castView(view, R.id.tv_constellation, "field 'tv_constellation'");
    view = finder.findRequiredView(source, R.id.tv_height, "field 'tv_height'");
    target.tv_height = finder.castView(view, R.id.tv_height, "field 'tv_height'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.tv_bwh, "field 'tv_bwh'");
    target.tv_bwh = finder.castView(view, R.id.tv_bwh, "field 'tv_bwh'");
    view = finder.findRequiredView(source, R.id.tv_blood, "field 'tv_blood'");
    target.tv_blood = finder.castView(view, R.id.tv_blood, "field 'tv_blood'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tv_home'");
    target.tv_home = finder.castView(view, R.id.tv_home, "field 'tv_home'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    // The description names both a field and a method because this single view is stored in
    // switch_detail and also receives the click handler below.
    view = finder.findRequiredView(source, R.id.switch_detail, "field 'switch_detail' and method 'switch_detail'");
    target.switch_detail = finder.castView(view, R.id.switch_detail, "field 'switch_detail'");
    // The DebouncingOnClickListener from ButterKnife drops further clicks until it re-enables
    // itself on the main thread, so rapid taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; the handler reads the switch's checked
        // state itself.
        target.switch_detail(p0);
      }
    });
    // The ll_issee container is stored so the activity can hide it for another user's profile.
    view = finder.findRequiredView(source, R.id.ll_issee, "field 'll_issee'");
    target.ll_issee = finder.castView(view, R.id.ll_issee, "field 'll_issee'");
    // The iv_ rows are ImageViews, kept so the activity can hide each of them in read-only mode.
    view = finder.findRequiredView(source, R.id.iv_realname, "field 'iv_realname'");
    target.iv_realname = finder.castView(view, R.id.iv_realname, "field 'iv_realname'");
    view = finder.findRequiredView(source, R.id.iv_engilshname, "field 'iv_engilshname'");
    target.iv_engilshname = finder.castView(view, R.id.iv_engilshname, "field 'iv_engilshname'");
    view = finder.findRequiredView(source, R.id.iv_nation, "field 'iv_nation'");
    target.iv_nation = finder.castView(view, R.id.iv_nation, "field 'iv_nation'");
    view = finder.findRequiredView(source, R.id.iv_birthday, "field 'iv_birthday'");
    target.iv_birthday = finder.castView(view, R.id.iv_birthday, "field 'iv_birthday'");
    view = finder.findRequiredView(source, R.id.iv_constellation, "field 'iv_constellation'");
    target.iv_constellation = finder.castView(view, R.id.iv_constellation, "field 'iv_constellation'");
    view = finder.findRequiredView(source, R.id.iv_height, "field 'iv_height'");
    target.iv_height = finder.castView(view, R.id.iv_height, "field 'iv_height'");
    view = finder.findRequiredView(source, R.id.iv_weight, "field 'iv_weight'");
    target.iv_weight = finder.castView(view, R.id.iv_weight, "field 'iv_weight'");
    view = finder.findRequiredView(source, R.id.iv_bwh, "field 'iv_bwh'");
    target.iv_bwh = finder.castView(view, R.id.iv_bwh, "field 'iv_bwh'");
    view = finder.findRequiredView(source, R.id.iv_blood, "field 'iv_blood'");
    target.iv_blood = finder.castView(view, R.id.iv_blood, "field 'iv_blood'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'iv_home'");
    target.iv_home = finder.castView(view, R.id.iv_home, "field 'iv_home'");
    view = finder.findRequiredView(source, R.id.iv_company, "field 'iv_company'");
    target.iv_company = finder.castView(view, R.id.iv_company, "field 'iv_company'");
    view = finder.findRequiredView(source, R.id.iv_area, "field 'iv_area'");
    target.iv_area = finder.castView(view, R.id.iv_area, "field 'iv_area'");
    // The field v is declared as a plain View, so no castView step is needed and the found view is
    // assigned directly.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    // From here on each row is looked up only to attach a handler; none of them is stored on the
    // target.
    view = finder.findRequiredView(source, R.id.ll_nation, "method 'll_nation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_nation(p0);
      }
    });
    // Every remaining row follows the same pattern: find the required view, then route its
    // debounced click to the activity method of the same name.
    view = finder.findRequiredView(source, R.id.ll_area, "method 'll_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_area(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_constellation, "method 'll_constellation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_constellation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_blood, "method 'll_blood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_blood(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_realname, "method 'll_realname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_realname(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_engilshname, "method 'll_engilshname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_engilshname(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_birthday, "method 'll_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_birthday(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_height, "method 'll_height'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_height(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weight, "method 'll_weight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_weight(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "method 'll_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_home(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company, "method 'll_company'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_company(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bwh, "method 'll_bwh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bwh(p0);
      }
    });
  }

  /**
   * Releases the references that bind stored; the click listeners stay attached to the views,
   * since only the target's fields are cleared.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here; a field added to bind needs a matching line in
    // this list.
    target.tv_realname = null;
    target.tv_engilshname = null;
    target.tv_nation = null;
    target.tv_birthday = null;
    target.tv_constellation = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_bwh = null;
    target.tv_blood = null;
    target.tv_home = null;
    target.tv_company = null;
    target.tv_area = null;
    target.switch_detail = null;
    target.ll_issee = null;
    target.iv_realname = null;
    target.iv_engilshname = null;
    target.iv_nation = null;
    target.iv_birthday = null;
    target.iv_constellation = null;
    target.iv_height = null;
    target.iv_weight = null;
    target.iv_bwh = null;
    target.iv_blood = null;
    target.iv_home = null;
    target.iv_company = null;
    target.iv_area = null;
    // v is cleared last, matching the order in which bind assigned the stored fields.
    target.v = null;
  }
}

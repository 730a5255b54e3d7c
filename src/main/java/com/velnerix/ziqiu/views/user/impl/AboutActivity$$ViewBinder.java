/*
 * Connects an AboutActivity's views and listeners to its layout: bind looks up each id in source
 * through the finder, stores the cast view in the matching target field, and attaches listeners
 * that forward switch changes and row clicks to the target's handler methods. unbind later clears
 * the stored view fields. The description strings go with each lookup so that a failure can report
 * which field or method the missing view was meant for.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class AboutActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.user.impl.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each result is used before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws an exception naming this description when the id is not found in
    // source, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.tv_faceno, "field 'tv_faceno'");
    target.tv_faceno = finder.castView(view, R.id.tv_faceno, "field 'tv_faceno'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'tv_identity'");
    target.tv_identity = finder.castView(view, R.id.tv_identity, "field 'tv_identity'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tv_school'");
    target.tv_school = finder.castView(view, R.id.tv_school, "field 'tv_school'");
    view = finder.findRequiredView(source, R.id.tv_interests, "field 'tv_interests'");
    target.tv_interests = finder.castView(view, R.id.tv_interests, "field 'tv_interests'");
    // This switch is both a field and a listener target, so the description names both, and the
    // single lookup serves the cast and the listener below.
    view = finder.findRequiredView(source, R.id.switch_aboutme, "field 'switch_aboutme' and method 'switch_aboutme'");
    target.switch_aboutme = finder.castView(view, R.id.switch_aboutme, "field 'switch_aboutme'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // Passes the button and its new checked state straight to the activity, which hands them
          // to its presenter.
          target.switch_aboutme(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_issee, "field 'll_issee'");
    target.ll_issee = finder.castView(view, R.id.ll_issee, "field 'll_issee'");
    view = finder.findRequiredView(source, R.id.iv_faceno, "field 'iv_faceno'");
    target.iv_faceno = finder.castView(view, R.id.iv_faceno, "field 'iv_faceno'");
    view = finder.findRequiredView(source, R.id.iv_nickname, "field 'iv_nickname'");
    target.iv_nickname = finder.castView(view, R.id.iv_nickname, "field 'iv_nickname'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex'");
    target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
    view = finder.findRequiredView(source, R.id.iv_identity, "field 'iv_identity'");
    target.iv_identity = finder.castView(view, R.id.iv_identity, "field 'iv_identity'");
    view = finder.findRequiredView(source, R.id.iv_school, "field 'iv_school'");
    target.iv_school = finder.castView(view, R.id.iv_school, "field 'iv_school'");
    view = finder.findRequiredView(source, R.id.iv_interests, "field 'iv_interests'");
    target.iv_interests = finder.castView(view, R.id.iv_interests, "field 'iv_interests'");
    // The target field is typed View, so the lookup result is stored without a castView step.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    // Rows bound only to methods get no field, just a click listener, but the lookup still fails
    // if the row is absent.
    view = finder.findRequiredView(source, R.id.ll_school, "method 'll_school'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick only when no other debounced click was handled
        // just before, so a quick double tap starts one activity instead of two.
        @Override
        public void doClick(
          View p0
        ) {
          target.ll_school(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_nickname, "method 'll_nickname'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ll_nickname(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_identity, "method 'll_identity'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ll_identity(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_interests, "method 'll_interests'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ll_interests(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared here; the listeners attached there stay on the views
    // and keep referring to target.
    target.tv_faceno = null;
    target.tv_nickname = null;
    target.tv_sex = null;
    target.tv_identity = null;
    target.tv_school = null;
    target.tv_interests = null;
    target.switch_aboutme = null;
    target.ll_issee = null;
    target.iv_faceno = null;
    target.iv_nickname = null;
    target.iv_sex = null;
    target.iv_identity = null;
    target.iv_school = null;
    target.iv_interests = null;
    target.v = null;
  }
}

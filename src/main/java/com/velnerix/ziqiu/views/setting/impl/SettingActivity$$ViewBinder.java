/*
 * Connects four clickable views in a SettingActivity layout to their handler methods through
 * ButterKnife. bind looks up each view by id in source with findRequiredView, which fails if the
 * view is absent, and gives it a debouncing click listener that calls the matching method on
 * target. No fields are bound, so unbind has nothing to clear.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_setting_message, "method 'll_setting_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_setting_message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_callback, "method 'll_callback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_callback(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_accountsecurity, "method 'll_accountsecurity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_accountsecurity(p0);
      }
    });
    // Unlike the other three handlers, onLogoutClick takes no argument, so the clicked view is not
    // passed on.
    view = finder.findRequiredView(source, R.id.button_logout, "method 'onLogoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}

/*
 * Wires the three buttons on the launch screen to handlers on the target activity. bind finds each
 * required view in source and installs a debouncing click listener that calls onLoginClick,
 * onRegisterClick or onBack. No view is stored on the target, so unbind has nothing to clear.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the handler in the error that is raised when the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.button_to_login, "method 'onLoginClick'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_to_register, "method 'onRegisterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_to_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onBack();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}

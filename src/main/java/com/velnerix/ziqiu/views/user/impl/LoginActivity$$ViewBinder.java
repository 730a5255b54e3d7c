/*
 * Binds the login screen. bind looks up the mobile and password TextInputLayout wrappers and
 * stores them in the target's fields. It then attaches debouncing click listeners that route the
 * login button to onLoginClick, btn_login_weixin to onLoginWeiXinClick and the reset text to
 * onRegisterClick. unbind nulls the two stored fields; the listeners stay on their views.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_wrap_mobile, "field 'mobileWrapper'");
    // castView casts the found view to the field's type and raises an error naming the field if
    // the layout holds a different widget.
    target.mobileWrapper = finder.castView(view, R.id.layout_wrap_mobile, "field 'mobileWrapper'");
    view = finder.findRequiredView(source, R.id.layout_wrap_password, "field 'passwordWrapper'");
    target.passwordWrapper =
        finder.castView(view, R.id.layout_wrap_password, "field 'passwordWrapper'");
    view = finder.findRequiredView(source, R.id.button_login, "method 'onLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_weixin, "method 'onLoginWeiXinClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onLoginWeiXinClick();
      }
    });
    // The reset text is routed to onRegisterClick, which opens RegisterValidateActivity with mode
    // 2.
    view = finder.findRequiredView(source, R.id.text_to_reset, "method 'onRegisterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onRegisterClick();
      }
    });
  }

  /**
   * Only the stored field references are cleared, so the target no longer holds the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mobileWrapper = null;
    target.passwordWrapper = null;
  }
}

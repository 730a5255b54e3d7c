/*
 * Binds RegisterValidateActivity's input wrappers, mobile field, protocol text, two buttons and
 * third-party login layout by resource ID. Clicks on the get-code and next-step buttons are sent
 * to onGetCodeClick and onNextClick. unbind clears all eight view fields, while the listeners stay
 * attached to the views.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class RegisterValidateActivity$$ViewBinder<T extends RegisterValidateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if the layout lacks that ID, so
    // every one of these views must exist in the inflated layout, even ones the activity later
    // hides.
    view = finder.findRequiredView(source, R.id.layout_wrap_mobile, "field 'mobileWrapper'");
    target.mobileWrapper = finder.castView(view, R.id.layout_wrap_mobile, "field 'mobileWrapper'");
    view = finder.findRequiredView(source, R.id.text_register_mobile, "field 'registerMobileText'");
    target.registerMobileText = finder.castView(view, R.id.text_register_mobile, "field 'registerMobileText'");
    view = finder.findRequiredView(source, R.id.layout_wrap_code, "field 'validateWrapper'");
    target.validateWrapper = finder.castView(view, R.id.layout_wrap_code, "field 'validateWrapper'");
    view = finder.findRequiredView(source, R.id.layout_wrap_password, "field 'passwordWrapper'");
    target.passwordWrapper = finder.castView(view, R.id.layout_wrap_password, "field 'passwordWrapper'");
    view = finder.findRequiredView(source, R.id.text_protocol_link, "field 'protocolLink'");
    target.protocolLink = finder.castView(view, R.id.text_protocol_link, "field 'protocolLink'");
    // One lookup serves both the field and the listener, so getCodeButton and the click target are
    // the same view.
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'getCodeButton' and method 'onGetCodeClick'");
    target.getCodeButton = finder.castView(view, R.id.button_get_code, "field 'getCodeButton'");
    // The debouncing listener ignores a click that follows right after the previous one, which
    // keeps a fast double tap from requesting two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_next_step, "field 'nextButton' and method 'onNextClick'");
    target.nextButton = finder.castView(view, R.id.button_next_step, "field 'nextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_third_login, "field 'thirdLoginLayout'");
    target.thirdLoginLayout = finder.castView(view, R.id.layout_third_login, "field 'thirdLoginLayout'");
  }

  @Override public void unbind(T target) {
    target.mobileWrapper = null;
    target.registerMobileText = null;
    target.validateWrapper = null;
    target.passwordWrapper = null;
    target.protocolLink = null;
    target.getCodeButton = null;
    target.nextButton = null;
    target.thirdLoginLayout = null;
  }
}

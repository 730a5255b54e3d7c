/*
 * Binds RegisterActivity's three TextViews and its Button from a source view tree by resource ID.
 * It also routes clicks on the button and on the birthday and sex wrapper layouts to the
 * activity's handler methods. bind must run after the layout exists. unbind later clears the four
 * view fields but leaves the click listeners attached.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the ID is absent, so a layout
    // missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.text_birthday, "field 'birthdayText'");
    target.birthdayText = finder.castView(view, R.id.text_birthday, "field 'birthdayText'");
    view = finder.findRequiredView(source, R.id.text_sex, "field 'sexText'");
    target.sexText = finder.castView(view, R.id.text_sex, "field 'sexText'");
    // One lookup serves both the registerButton field and its click handler, so both refer to the
    // same view.
    view = finder.findRequiredView(source, R.id.button_register, "field 'registerButton' and method 'onRegisterClick'");
    target.registerButton = finder.castView(view, R.id.button_register, "field 'registerButton'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not submit registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_cannot_modify_hint, "field 'notModifyHintText'");
    target.notModifyHintText = finder.castView(view, R.id.text_cannot_modify_hint, "field 'notModifyHintText'");
    view = finder.findRequiredView(source, R.id.layout_wrap_birthday, "method 'onBirthdayWrapClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBirthdayWrapClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wrap_sex, "method 'onSexWrapClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSexWrapClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.birthdayText = null;
    target.sexText = null;
    target.registerButton = null;
    target.notModifyHintText = null;
  }
}

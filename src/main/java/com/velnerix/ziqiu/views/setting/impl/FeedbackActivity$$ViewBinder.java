/*
 * Binds the required feedback text field into FeedbackActivity's mContextEditText, and bind fails
 * if the layout lacks it. unbind clears the reference, and no click listeners are set.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class FeedbackActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.setting.impl.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mContextEditText'");
    target.mContextEditText = finder.castView(view, R.id.text_content, "field 'mContextEditText'");
  }

  @Override
  public void unbind(T target) {
    target.mContextEditText = null;
  }
}

/*
 * Binds the single view with id et into UpdateTextActivity.et, failing if the layout lacks it.
 * unbind clears the reference.
 */
package com.velnerix.ziqiu.views.common.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class UpdateTextActivity$$ViewBinder<T extends UpdateTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
  }

  @Override public void unbind(T target) {
    target.et = null;
  }
}

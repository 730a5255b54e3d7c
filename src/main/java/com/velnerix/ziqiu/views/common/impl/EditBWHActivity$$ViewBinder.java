/*
 * Connects EditBWHActivity's three EditText fields to the views et_b, et_w and et_h in source,
 * failing if any of them is missing. unbind nulls the fields again, so the activity may only read
 * them between bind and unbind.
 */
package com.velnerix.ziqiu.views.common.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class EditBWHActivity$$ViewBinder<T extends EditBWHActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_b, "field 'et_b'");
    target.et_b = finder.castView(view, R.id.et_b, "field 'et_b'");
    view = finder.findRequiredView(source, R.id.et_w, "field 'et_w'");
    target.et_w = finder.castView(view, R.id.et_w, "field 'et_w'");
    view = finder.findRequiredView(source, R.id.et_h, "field 'et_h'");
    target.et_h = finder.castView(view, R.id.et_h, "field 'et_h'");
  }

  @Override public void unbind(T target) {
    target.et_b = null;
    target.et_w = null;
    target.et_h = null;
  }
}

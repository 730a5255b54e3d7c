/*
 * ButterKnife binder that looks up three views by id on the source and stores them in
 * JudgeLevelActivity's fields; unbind nulls the same three fields.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class JudgeLevelActivity$$ViewBinder<T extends JudgeLevelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, so the layout must contain sdv,
    // tv_judgelevel and tv_count; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.sdv, "field 'sdv'");
    target.sdv = finder.castView(view, R.id.sdv, "field 'sdv'");
    view = finder.findRequiredView(source, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    target.tv_judgelevel = finder.castView(view, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
  }

  /**
   * Clears each view reference, so the target stops holding the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.sdv = null;
    target.tv_judgelevel = null;
    target.tv_count = null;
  }
}

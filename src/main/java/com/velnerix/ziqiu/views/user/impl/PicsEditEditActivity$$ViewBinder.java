/*
 * Binds five views from the inflated layout onto the activity's package-visible fields by resource
 * id and routes clicks on tv_example to the activity's tv_example method. Every lookup uses
 * findRequiredView, so a layout without one of these ids fails during bind. unbind clears the same
 * fields.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;

import com.velnerix.ziqiu.R;

public class PicsEditEditActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.user.impl.PicsEditEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.ll_face, "field 'll_face'");
    target.ll_face = finder.castView(view, R.id.ll_face, "field 'll_face'");
    view = finder.findRequiredView(source, R.id.ll_body, "field 'll_body'");
    target.ll_body = finder.castView(view, R.id.ll_body, "field 'll_body'");
    // The description names both the field and the method because this one view fills the field
    // and also gets the click handler.
    view = finder.findRequiredView(source, R.id.tv_example, "field 'tv_example' and method 'tv_example'");
    target.tv_example = finder.castView(view, R.id.tv_example, "field 'tv_example'");
    // A debouncing listener filters rapid repeated taps, so one burst of taps toggles the example
    // panel once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.tv_example(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reminder, "field 'll_reminder'");
    target.ll_reminder = finder.castView(view, R.id.ll_reminder, "field 'll_reminder'");
  }

  /**
   * Nulls each field set in bind, so the activity keeps no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.recycle_view = null;
    target.ll_face = null;
    target.ll_body = null;
    target.tv_example = null;
    target.ll_reminder = null;
  }
}

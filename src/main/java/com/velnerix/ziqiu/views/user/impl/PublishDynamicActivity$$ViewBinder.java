/*
 * Connects the publish screen's views to its fields. bind looks up the required text field and
 * grid list in the source view, casts each into the target's field, and sends the text field's
 * editor actions to the target's et method. unbind nulls both fields so the target no longer holds
 * the views.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class PublishDynamicActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout must contain both ids.
    view = finder.findRequiredView(source, R.id.et, "field 'et' and method 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          return target.et(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
  }

  @Override public void unbind(T target) {
    target.et = null;
    target.recycle_view = null;
  }
}

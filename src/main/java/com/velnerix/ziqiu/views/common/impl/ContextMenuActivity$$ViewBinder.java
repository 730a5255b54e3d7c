/*
 * Wires ContextMenuActivity's layout to the activity. bind looks up the copy, forward and delete
 * views in source, stores the first two in the target's fields, and sends each view's clicks to
 * the matching handler. unbind clears the two stored fields again. findRequiredView fails when a
 * view is absent, and the descriptive string names the field or method in that failure.
 */
package com.velnerix.ziqiu.views.common.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class ContextMenuActivity$$ViewBinder<T extends ContextMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_copy, "field 'copyButtton' and method 'onCopyClick'");
    target.copyButtton = finder.castView(view, R.id.button_copy, "field 'copyButtton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onCopyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_forward, "field 'forwardButton' and method 'onForwardClick'");
    target.forwardButton = finder.castView(view, R.id.button_forward, "field 'forwardButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onForwardClick();
      }
    });
    // The delete view only gets a click handler; no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.button_delete, "method 'onDeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onDeleteClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.copyButtton = null;
    target.forwardButton = null;
  }
}

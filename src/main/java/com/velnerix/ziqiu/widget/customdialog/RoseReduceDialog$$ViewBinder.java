/*
 * Finds the reduce dialog's single count text view in its layout and assigns it to
 * reduceCountText, failing if that id is missing; unbind sets the field back to null.
 */
package com.velnerix.ziqiu.widget.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class RoseReduceDialog$$ViewBinder<T extends RoseReduceDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_reduce_count, "field 'reduceCountText'");
    target.reduceCountText = finder.castView(view, R.id.text_reduce_count, "field 'reduceCountText'");
  }

  @Override public void unbind(T target) {
    target.reduceCountText = null;
  }
}

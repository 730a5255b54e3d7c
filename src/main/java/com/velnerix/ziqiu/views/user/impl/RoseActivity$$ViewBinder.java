/*
 * Binds the rose-count TextView of a RoseActivity from its layout by resource id. On unbind it
 * clears that field again, so the activity no longer references the view.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class RoseActivity$$ViewBinder<T extends RoseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_rose_num, "field 'tv_rose_num'");
    target.tv_rose_num = (TextView) finder.castView(view, R.id.tv_rose_num, "field 'tv_rose_num'");
  }

  @Override public void unbind(T target) {
    target.tv_rose_num = null;
  }
}

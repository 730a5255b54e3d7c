/*
 * Looks up the search EditText and the RecyclerView of a ShoolsSearchActivity by resource id and
 * assigns them to its fields. A lookup fails with the quoted field name when the view is missing
 * or has the wrong type, and unbind nulls both fields.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class ShoolsSearchActivity$$ViewBinder<T extends ShoolsSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_shearch, "field 'tv_shearch'");
    target.tv_shearch = (EditText) finder.castView(view, R.id.tv_shearch, "field 'tv_shearch'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    target.tv_shearch = null;
    target.recyclerview = null;
  }
}

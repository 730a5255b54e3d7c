/*
 * Looks up the three views that FaceLibraryActivity's bound fields need inside the given source,
 * casts each to its field's type and assigns it; unbind sets the same three fields back to null.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.ClearEditText;

public class FaceLibraryActivity$$ViewBinder<T extends FaceLibraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, and the quoted field description is passed
    // to the cast too, so a missing view or a type mismatch both name the field.
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = finder.castView(view, R.id.filter_edit, "field 'filter_edit'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references keeps the activity from holding the views after unbinding.
    target.materialRefreshLayout = null;
    target.recycle_view = null;
    target.filter_edit = null;
  }
}

/*
 * Binds ContactActivity's list and sidebar fields to views in its layout with ButterKnife, and
 * sets them back to null on unbind.
 */
package com.velnerix.ziqiu.views.apply.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.Sidebar;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error; castView then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.contact_sidebar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.contact_sidebar, "field 'mSideBar'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSideBar = null;
  }
}

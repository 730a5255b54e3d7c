/*
 * Connects TopUpActivity's three view fields to the views in its layout and clears them again.
 * bind looks up each id in the source through the Finder, which requires the view to be present,
 * then casts it to the field's type. unbind sets the same fields back to null, so bind must run
 * before they are used.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class TopUpActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.sdv_user, "field 'sdv_user'");
    target.sdv_user = (SimpleDraweeView) finder.castView(view, R.id.sdv_user, "field 'sdv_user'");
    view = finder.findRequiredView(source, R.id.tv_qiu, "field 'tv_qiu'");
    target.tv_qiu = (TextView) finder.castView(view, R.id.tv_qiu, "field 'tv_qiu'");
  }

  @Override public void unbind(T target) {
    target.recycle_view = null;
    target.sdv_user = null;
    target.tv_qiu = null;
  }
}

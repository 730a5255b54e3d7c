/*
 * Looks up each of the seventeen views the activity needs by resource ID in the source given to
 * bind, casts each one to its declared widget type, and stores it in the activity field with the
 * matching name. unbind later sets those same fields back to null. Every lookup goes through
 * findRequiredView, which in ButterKnife throws when the ID is not found, using the quoted field
 * description in its message, so a layout missing any of these IDs fails at bind time instead of
 * leaving a null field. bind has to run before the activity reads any of these fields.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

/**
 * Writes straight into the activity's package-private fields, so it works only for
 * GiftsBillInfoActivity or a subclass in this package whose fields keep these names and types.
 */
public class GiftsBillInfoActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiftsBillInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, usually the activity itself. finder decides how that
   * search is done.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each result is cast and stored before the next lookup
    // overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.rv_bill_info, "field 'rvBillInfo'");
    target.rvBillInfo = (RecyclerView) finder.castView(view, R.id.rv_bill_info, "field 'rvBillInfo'");
    view = finder.findRequiredView(source, R.id.sdv_type, "field 'sdvType'");
    target.sdvType = (SimpleDraweeView) finder.castView(view, R.id.sdv_type, "field 'sdvType'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum'");
    target.tvSum = (TextView) finder.castView(view, R.id.tv_sum, "field 'tvSum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_get, "field 'llGet'");
    target.llGet = (LinearLayout) finder.castView(view, R.id.ll_get, "field 'llGet'");
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy'");
    target.llBuy = (LinearLayout) finder.castView(view, R.id.ll_buy, "field 'llBuy'");
    view = finder.findRequiredView(source, R.id.rl_give, "field 'rLGive'");
    target.rLGive = (RelativeLayout) finder.castView(view, R.id.rl_give, "field 'rLGive'");
    view = finder.findRequiredView(source, R.id.rl_tomoney, "field 'rlTomoney'");
    target.rlTomoney = (RelativeLayout) finder.castView(view, R.id.rl_tomoney, "field 'rlTomoney'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = (TextView) finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    // The fields from here on use underscore names. Each quoted description must match its field
    // so that error messages name the right member.
    view = finder.findRequiredView(source, R.id.sdv_give, "field 'sdv_give'");
    target.sdv_give = (SimpleDraweeView) finder.castView(view, R.id.sdv_give, "field 'sdv_give'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = (TextView) finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_tomoneysum, "field 'tv_tomoneysum'");
    target.tv_tomoneysum = (TextView) finder.castView(view, R.id.tv_tomoneysum, "field 'tv_tomoneysum'");
    view = finder.findRequiredView(source, R.id.tv_real, "field 'tv_real'");
    target.tv_real = (TextView) finder.castView(view, R.id.tv_real, "field 'tv_real'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = (LinearLayout) finder.castView(view, R.id.ll_message, "field 'll_message'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = (TextView) finder.castView(view, R.id.tv_message, "field 'tv_message'");
  }

  /**
   * Clears the same seventeen fields bind set, so the activity keeps no references to its old
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.rvBillInfo = null;
    target.sdvType = null;
    target.tvType = null;
    target.tvSum = null;
    target.tvTime = null;
    target.llGet = null;
    target.llBuy = null;
    target.rLGive = null;
    target.rlTomoney = null;
    target.tvBuy = null;
    target.sdv_give = null;
    target.tv_nickname = null;
    target.tv_total = null;
    target.tv_tomoneysum = null;
    target.tv_real = null;
    target.ll_message = null;
    target.tv_message = null;
  }
}

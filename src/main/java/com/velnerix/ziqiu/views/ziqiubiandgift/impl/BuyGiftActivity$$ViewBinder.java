/*
 * Butter Knife binder for BuyGiftActivity. bind looks up each view by id, casts it into the
 * activity's package-visible fields, and wires the top-up and buy-now buttons to btn_topup and
 * buy. The ids and field names must match the @Bind and @OnClick annotations on the activity.
 * unbind clears only the view fields, so the click listeners stay set on the views.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class BuyGiftActivity$$ViewBinder<T extends BuyGiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.rv_gift, "field 'rvGivft'");
    target.rvGivft = finder.castView(view, R.id.rv_gift, "field 'rvGivft'");
    view = finder.findRequiredView(source, R.id.tv_giftcount, "field 'tvGiftCount'");
    target.tvGiftCount = finder.castView(view, R.id.tv_giftcount, "field 'tvGiftCount'");
    view = finder.findRequiredView(source, R.id.tv_need_moneynum, "field 'tvNeedMoneynum'");
    target.tvNeedMoneynum = finder.castView(view, R.id.tv_need_moneynum, "field 'tvNeedMoneynum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.sdv_user, "field 'sdv_user'");
    target.sdv_user = finder.castView(view, R.id.sdv_user, "field 'sdv_user'");
    view = finder.findRequiredView(source, R.id.btn_topup, "method 'btn_topup'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // opens the top-up screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.btn_topup(p0);
      }
    });
    // A debounced listener as well, so a double tap on buy-now does not send two purchase
    // requests.
    view = finder.findRequiredView(source, R.id.btn_buynow, "method 'buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.buy(p0);
      }
    });
  }

  /**
   * Drops the references to views so the activity holds none after unbinding; it does not detach
   * the listeners.
   */
  @Override public void unbind(T target) {
    target.rvGivft = null;
    target.tvGiftCount = null;
    target.tvNeedMoneynum = null;
    target.tv_money = null;
    target.sdv_user = null;
  }
}

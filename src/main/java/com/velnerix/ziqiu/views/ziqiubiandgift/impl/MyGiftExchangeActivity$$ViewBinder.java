/*
 * Binds the exchange screen's gift grid and total price label onto a MyGiftExchangeActivity and
 * routes debounced clicks on the exchange button to its btn_exchange method; unbind clears just
 * the two view fields.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class MyGiftExchangeActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftExchangeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required, so a layout without rv_exchange or tv_totalPrice fails at bind
        // time, with the field name in the message.
        view = finder.findRequiredView(source, R.id.rv_exchange, "field 'rvExchange'");
        target.rvExchange = finder.castView(view, R.id.rv_exchange, "field 'rvExchange'");
        view = finder.findRequiredView(source, R.id.tv_totalPrice, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_totalPrice, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.btn_exchange, "method 'btn_exchange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.btn_exchange(p0);
          }
        });
      }

  @Override public void unbind(T target) {
    target.rvExchange = null;
    target.tvTotalPrice = null;
  }
}

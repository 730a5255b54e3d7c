/*
 * Wires the gift-giving screen's views and two click handlers onto a GiveGiftActivity. bind looks
 * up each required view by id in source through the Finder, casts it to the target field's type
 * and stores it. It then attaches debouncing click listeners that forward the recharge and buy
 * button clicks to the activity's package-visible methods. The description strings name the field
 * or method, so a missing view can be reported by name. unbind clears the eight view fields; the
 * two button listeners stay on their views.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class GiveGiftActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every id below must exist in the layout, because findRequiredView fails on a missing
        // view; rv_gift is bound to the field spelled rvGivft.
        view = finder.findRequiredView(source, R.id.et_say, "field 'etSay'");
        target.etSay = finder.castView(view, R.id.et_say, "field 'etSay'");
        view = finder.findRequiredView(source, R.id.rv_gift, "field 'rvGivft'");
        target.rvGivft = finder.castView(view, R.id.rv_gift, "field 'rvGivft'");
        view = finder.findRequiredView(source, R.id.tv_giftcount, "field 'tvGiftCount'");
        target.tvGiftCount = finder.castView(view, R.id.tv_giftcount, "field 'tvGiftCount'");
        view = finder.findRequiredView(source, R.id.tv_need_moneynum, "field 'tvNeedMoneynum'");
        target.tvNeedMoneynum = finder.castView(view, R.id.tv_need_moneynum, "field 'tvNeedMoneynum'");
        view = finder.findRequiredView(source, R.id.tv_offset_moneynum, "field 'tvOffsetMoneynum'");
        target.tvOffsetMoneynum = finder.castView(view, R.id.tv_offset_moneynum, "field 'tvOffsetMoneynum'");
        view = finder.findRequiredView(source, R.id.tv_moneynum, "field 'tvMoneynum'");
        target.tvMoneynum = finder.castView(view, R.id.tv_moneynum, "field 'tvMoneynum'");
        view = finder.findRequiredView(source, R.id.sdv_user, "field 'sdv_user'");
        target.sdv_user = finder.castView(view, R.id.sdv_user, "field 'sdv_user'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.btn_recharge, "method 'btn_recharge'");
        // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
        // main thread, so a fast double tap starts only one recharge screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.btn_recharge(p0);
          }
        });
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
   * Only the fields filled in bind are cleared, so this must get the same target that bind filled.
   */
  @Override public void unbind(T target) {
    target.etSay = null;
    target.rvGivft = null;
    target.tvGiftCount = null;
    target.tvNeedMoneynum = null;
    target.tvOffsetMoneynum = null;
    target.tvMoneynum = null;
    target.sdv_user = null;
    target.tv_money = null;
  }
}

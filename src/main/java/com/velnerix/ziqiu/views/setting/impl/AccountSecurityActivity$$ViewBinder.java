/*
 * Wires the account-security layout into an AccountSecurityActivity. bind looks up each required
 * view by id and stores five of them in the activity's fields. It also attaches debounced click
 * listeners that forward taps on the phone, WeChat, Alipay and change-password rows to the
 * activity's handlers. unbind clears the five stored references, but the listeners stay attached
 * to the views.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class AccountSecurityActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.setting.impl.AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails bind if the id is not in the inflated layout; the quoted text names
    // the target in that failure message.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'wechatText'");
    target.wechatText = finder.castView(view, R.id.tv_wechat, "field 'wechatText'");
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay'");
    target.tv_alipay = finder.castView(view, R.id.tv_alipay, "field 'tv_alipay'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'bindMobileLayout' and method 'onBindMobileClick'");
    target.bindMobileLayout = finder.castView(view, R.id.ll_phone, "field 'bindMobileLayout'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the
    // phone-binding flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindMobileClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'bindWechatLayout' and method 'onBindWechatClick'");
    target.bindWechatLayout = finder.castView(view, R.id.ll_wechat, "field 'bindWechatLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindWechatClick();
      }
    });
    // The Alipay and change-password rows get listeners only; no field holds them, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'll_alipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_modify_pwd, "method 'onModifyPwdClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPwdClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released here; the click listeners set in bind are not
    // removed.
    target.tv_phone = null;
    target.wechatText = null;
    target.tv_alipay = null;
    target.bindMobileLayout = null;
    target.bindWechatLayout = null;
  }
}

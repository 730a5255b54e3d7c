/*
 * Wires ContacsActivity's layout to its fields and handlers. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target. It also attaches listeners
 * that forward switch toggles to switch_contacts and clicks on the two binding rows to ll_phone
 * and ll_wechat. unbind clears the same eight fields but leaves the listeners on the views. bind
 * has to run before the activity reads any of these fields; ContacsActivity calls ButterKnife.bind
 * at the start of initUiAndListener.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class ContacsActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.user.impl.ContacsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when the id is missing from
    // the layout, so a layout without tv_phone fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'wechatText'");
    target.wechatText = finder.castView(view, R.id.tv_wechat, "field 'wechatText'");
    view = finder.findRequiredView(source, R.id.switch_contacts, "field 'switch_contacts' and method 'switch_contacts'");
    target.switch_contacts = finder.castView(view, R.id.switch_contacts, "field 'switch_contacts'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.switch_contacts(p0,p1);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'bindMobileLayout' and method 'll_phone'");
    target.bindMobileLayout = finder.castView(view, R.id.ll_phone, "field 'bindMobileLayout'");
    // DebouncingOnClickListener ignores further clicks until the main thread has come round after
    // the first one, so a quick double tap runs ll_phone once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.ll_phone(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'bindWechatLayout' and method 'll_wechat'");
    target.bindWechatLayout = finder.castView(view, R.id.ll_wechat, "field 'bindWechatLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.ll_wechat(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_issee, "field 'll_issee'");
    target.ll_issee = finder.castView(view, R.id.ll_issee, "field 'll_issee'");
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    // The field is a plain View, so the found view is stored without a cast.
    target.v = view;
  }

  @Override
  public void unbind(T target) {
    target.tv_phone = null;
    target.tv_email = null;
    target.wechatText = null;
    target.switch_contacts = null;
    target.bindMobileLayout = null;
    target.bindWechatLayout = null;
    target.ll_issee = null;
    target.v = null;
  }
}

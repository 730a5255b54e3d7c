package com.velnerix.ziqiu.views.setting.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

/**
 * Wires seven fields; tv_certain gets only a click handler. A missing id throws when bind runs.
 */
public class BindAlipayActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.setting.impl.BindAlipayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_realname, "field 'et_realname'");
    target.et_realname = finder.castView(view, R.id.et_realname, "field 'et_realname'");
    view = finder.findRequiredView(source, R.id.et_alipay, "field 'et_alipay'");
    target.et_alipay = finder.castView(view, R.id.et_alipay, "field 'et_alipay'");
    view = finder.findRequiredView(source, R.id.et_realipay, "field 'et_realipay'");
    target.et_realipay = finder.castView(view, R.id.et_realipay, "field 'et_realipay'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.ll_codemobile, "field 'll_codemobile'");
    target.ll_codemobile = finder.castView(view, R.id.ll_codemobile, "field 'll_codemobile'");
    view = finder.findRequiredView(source, R.id.tv_codemobile, "field 'tv_codemobile'");
    target.tv_codemobile = finder.castView(view, R.id.tv_codemobile, "field 'tv_codemobile'");
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'btn_code'");
    target.btn_code = finder.castView(view, R.id.btn_code, "field 'btn_code'");
    // The clicked view is forwarded as the argument; debouncing drops a repeat click posted before
    // the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_code(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_certain, "method 'tv_certain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_certain(p0);
      }
    });
  }

  /**
   * Clears the seven view fields only; the listeners and any running TimeCounter are left as they
   * are.
   */
  @Override
  public void unbind(T target) {
    target.et_realname = null;
    target.et_alipay = null;
    target.et_realipay = null;
    target.et_code = null;
    target.ll_codemobile = null;
    target.tv_codemobile = null;
    target.btn_code = null;
  }
}

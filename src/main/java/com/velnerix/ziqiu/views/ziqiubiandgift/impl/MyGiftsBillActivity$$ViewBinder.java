/*
 * Connects MyGiftsBillActivity to its inflated layout. bind looks up four views by id and stores
 * them in the activity's fields, then attaches click handlers to three more views; those handlers
 * forward to the activity's date-picker and filter methods. unbind clears only the stored fields.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.velnerix.ziqiu.R;

public class MyGiftsBillActivity$$ViewBinder<T extends MyGiftsBillActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails the same way when the view is not of the field's type, so a layout mismatch shows
        // up at bind time rather than as a later null.
        view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
        target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
        view = finder.findRequiredView(source, R.id.rcv_bill, "field 'rcvBill'");
        target.rcvBill = (RecyclerView) finder.castView(view, R.id.rcv_bill, "field 'rcvBill'");
        view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
        target.tvTypename = (TextView) finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.ll_date, "method 'll_date'");
        // The debouncing listener collapses rapid repeated taps into one call, so a double tap
        // does not build and show two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.ll_date(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_screen, "method 'tv_srceen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tv_srceen(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_screen, "method 'iv_sreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.iv_sreen(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        // Listeners set in bind stay on the views; only the field references are dropped here.
        target.materialRefreshLayout = null;
        target.rcvBill = null;
        target.tvTypename = null;
        target.tvDate = null;
    }
}

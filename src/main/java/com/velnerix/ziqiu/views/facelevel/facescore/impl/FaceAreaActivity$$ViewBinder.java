/*
 * Binds FaceAreaActivity's views after the superclass binding has run. The tv_position view is
 * required; it is cast into mCityText, and its debounced clicks call onAreaSelectClick. Debounced
 * clicks on iv_position call onPositionClick. A missing view makes findRequiredView fail with the
 * quoted description. unbind lets the parent unbind first, then clears mCityText so the activity
 * no longer holds the view.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity$$ViewBinder;

public class FaceAreaActivity$$ViewBinder<T extends FaceAreaActivity> extends SwipeRefreshActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_position, "field 'mCityText' and method 'onAreaSelectClick'");
        target.mCityText = finder.castView(view, R.id.tv_position, "field 'mCityText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onAreaSelectClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_position, "method 'onPositionClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onPositionClick();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mCityText = null;
    }
}

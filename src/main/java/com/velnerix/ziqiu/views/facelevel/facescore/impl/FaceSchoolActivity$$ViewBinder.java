/*
 * Connects FaceSchoolActivity to its layout for ButterKnife. bind first lets the parent binder
 * bind the inherited swipe-refresh views, then stores the city label in mCityText and sends clicks
 * on the label and on the position icon to the activity's handlers. unbind reverses the field
 * assignment after the parent's unbind.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity$$ViewBinder;

public class FaceSchoolActivity$$ViewBinder<T extends FaceSchoolActivity>
        extends SwipeRefreshActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The description string names both the field and the method that need tv_position, so a
        // layout without this id fails with a message pointing at both.
        view = finder.findRequiredView(source, R.id.tv_position, "field 'mCityText' and method 'onAreaSelectClick'");
        target.mCityText = finder.castView(view, R.id.tv_position, "field 'mCityText'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onAreaSelectClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAreaSelectClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_position, "method 'onPositionClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPositionClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mCityText = null;
    }
}

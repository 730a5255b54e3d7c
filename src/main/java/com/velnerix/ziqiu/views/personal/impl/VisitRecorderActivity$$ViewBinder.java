/*
 * Binds the toolbar, tab strip and pager of the visit-record screen to a VisitRecorderActivity,
 * and clears them in unbind.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class VisitRecorderActivity$$ViewBinder<T extends VisitRecorderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing or wrongly typed view fails at lookup, with the quoted field name in ButterKnife's
     * error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tool_bar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}

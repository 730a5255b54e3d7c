/*
 * Binds FaceLevelFragment's tab layout and view pager to its fields and routes clicks on the
 * publish view to its tv_publishdynamic method. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which drops a click that comes too soon after one it already passed
 * on. unbind clears only the two view fields.
 */
package com.velnerix.ziqiu.views.facelevel;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class FaceLevelFragment$$ViewBinder<T extends FaceLevelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // The publish view is looked up as required, so a layout without it fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_publishdynamic, "method 'tv_publishdynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_publishdynamic(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

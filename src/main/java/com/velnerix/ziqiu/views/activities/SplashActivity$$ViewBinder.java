/*
 * Binds the splash screen's pager and start image into a SplashActivity and wires the start
 * image's clicks to onStartClick; unbind clears both fields again.
 */
package com.velnerix.ziqiu.views.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.broil.support.widget.imageviewpager.ImageViewPager;
import com.velnerix.ziqiu.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_viewpager, "field 'pager'");
    target.pager = finder.castView(view, R.id.splash_viewpager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.splash_img_start, "field 'imgStart' and method 'onStartClick'");
    target.imgStart = finder.castView(view, R.id.splash_img_start, "field 'imgStart'");
    // The same found view is both stored in imgStart and given the click listener, so taps reach
    // onStartClick only after bind has run. The debouncing listener drops repeated taps that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pager = null;
    target.imgStart = null;
  }
}

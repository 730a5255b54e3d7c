/*
 * Connects a FaceLibraryFragment to the views of its inflated layout. bind looks up each id in
 * source through the finder, casts the view to the field's type and stores it on the target. For
 * five ids it also installs a click listener that passes the clicked view to the fragment's
 * handler of the same name. unbind clears the twelve view fields again, and bind must run before
 * the fragment touches any of them.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class FaceLibraryFragment$$ViewBinder<T extends com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout that lacks any of these ids stops binding
    // with an error instead of leaving a null field. The quoted text names the field or method in
    // that error.
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = finder.castView(view, R.id.filter_edit, "field 'filter_edit'");
    // One lookup serves both the field and the click handler, so the listener goes on the same
    // view instance that is stored in rl_order.
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rl_order' and method 'rl_order'");
    target.rl_order = finder.castView(view, R.id.rl_order, "field 'rl_order'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has already passed on,
    // so a fast double tap reaches rl_order only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_order(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rl_sex' and method 'rl_sex'");
    target.rl_sex = finder.castView(view, R.id.rl_sex, "field 'rl_sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_sex(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_facescore, "field 'rl_facescore' and method 'rl_facescore'");
    target.rl_facescore = finder.castView(view, R.id.rl_facescore, "field 'rl_facescore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_facescore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'rl_more'");
    target.rl_more = finder.castView(view, R.id.rl_more, "field 'rl_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_more(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // v_line is declared as a plain View, so the found view is stored without a cast.
    target.v_line = view;
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order'");
    target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");
    view = finder.findRequiredView(source, R.id.tv_facescore, "field 'tv_facescore'");
    target.tv_facescore = finder.castView(view, R.id.tv_facescore, "field 'tv_facescore'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.ll_condition, "field 'll_condition'");
    target.ll_condition = finder.castView(view, R.id.ll_condition, "field 'll_condition'");
    // iv_search has a click handler but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'iv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the listeners set in bind stay on the views
    // themselves.
    target.materialRefreshLayout = null;
    target.recycle_view = null;
    target.filter_edit = null;
    target.rl_order = null;
    target.rl_sex = null;
    target.rl_facescore = null;
    target.rl_more = null;
    target.v_line = null;
    target.tv_order = null;
    target.tv_facescore = null;
    target.tv_sex = null;
    target.ll_condition = null;
  }
}

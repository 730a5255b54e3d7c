/*
 * Looks up the fragment's views from the given source through the finder, stores them in the
 * fragment's fields and attaches click listeners that forward to its select and delete handlers.
 * The superclass binds its own shared views first. unbind clears the same four fields again, so
 * the fragment holds no view references once its view is released.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.SwipeRefreshFragment$$ViewBinder;

public class VisitRecorderFragment$$ViewBinder<T extends VisitRecorderFragment> extends SwipeRefreshFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Superclass binding runs first so the shared swipe-refresh views are set before this
    // fragment's own views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_total_visit, "field 'mTotalVisitText'");
    target.mTotalVisitText = finder.castView(view, R.id.text_total_visit, "field 'mTotalVisitText'");
    // One view backs both a field and a click handler, so the description names both; the finder
    // uses it in its error when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.button_select_recorder, "field 'mDeleteRecorderText' and method 'onSelectRecorderClick'");
    target.mDeleteRecorderText = finder.castView(view, R.id.button_select_recorder, "field 'mDeleteRecorderText'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not toggle selection mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRecorderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bottom_sheet, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.layout_bottom_sheet, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.text_select_count, "field 'selectCountText'");
    target.selectCountText = finder.castView(view, R.id.text_select_count, "field 'selectCountText'");
    // button_ok only gets a listener and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.button_ok, "method 'onDeleteRecorderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteRecorderClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mTotalVisitText = null;
    target.mDeleteRecorderText = null;
    target.bottomSheetLayout = null;
    target.selectCountText = null;
  }
}

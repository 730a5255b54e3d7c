/*
 * Looks up the fragment's views by id in the given source, stores them in the fragment's
 * package-visible fields and routes two buttons' clicks to its handler methods, while unbind
 * clears the same four fields. The parent binder runs first in both bind and unbind, so the
 * inherited views are handled before these.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.SwipeRefreshFragment$$ViewBinder;

public class LoveRecorderFragment$$ViewBinder<T extends LoveRecorderFragment> extends SwipeRefreshFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when an id is absent from the layout, so
    // a layout change that drops any of these ids breaks binding here.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_total_visit, "field 'mTotalVisitText'");
    target.mTotalVisitText = finder.castView(view, R.id.text_total_visit, "field 'mTotalVisitText'");
    // The select button is both stored as a field and given a listener, so the one view reference
    // serves the cast on the next line and the click wiring below.
    view = finder.findRequiredView(source, R.id.button_select_recorder, "field 'mDeleteRecorderText' and method 'onSelectRecorderClick'");
    target.mDeleteRecorderText = finder.castView(view, R.id.button_select_recorder, "field 'mDeleteRecorderText'");
    // The debouncing listener drops a click arriving right after another, so a quick double tap
    // toggles selection mode once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onSelectRecorderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bottom_sheet, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.layout_bottom_sheet, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.text_select_count, "field 'selectCountText'");
    target.selectCountText = finder.castView(view, R.id.text_select_count, "field 'selectCountText'");
    // The confirm button has no field and is found only to attach the delete handler, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_ok, "method 'onDeleteRecorderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onDeleteRecorderClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTotalVisitText = null;
    target.mDeleteRecorderText = null;
    target.bottomSheetLayout = null;
    target.selectCountText = null;
  }
}

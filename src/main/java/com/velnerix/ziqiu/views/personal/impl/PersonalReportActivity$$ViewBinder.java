/*
 * Wires six row views and a report button to the activity's click methods and collects six
 * indicator images into one list in id order, iv1 to iv6. The list order matters, because the
 * activity maps row n to list index n-1 and reports reasons by index. unbind only clears the list,
 * since the clickable views are not kept in fields.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class PersonalReportActivity$$ViewBinder<T extends PersonalReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Every row listener passes the clicked view on as p0, though the handler picks its indicator
    // by a fixed index rather than by that view.
    view = finder.findRequiredView(source, R.id.rl1, "method 'rl1'");
    // The debouncing listener drops rapid repeat clicks on the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.rl1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl2, "method 'rl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.rl2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl3, "method 'rl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.rl3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl4, "method 'rl4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.rl4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl5, "method 'rl5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.rl5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl6, "method 'rl6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.rl6(p0);
      }
    });
    // The report button is bound like the rows but calls report, which reads the current choice.
    view = finder.findRequiredView(source, R.id.btn_report, "method 'report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.report(p0);
      }
    });
    // Each image id must exist in the layout or binding fails, and listOf keeps them in argument
    // order, so iv1 is index 0 and iv6 is index 5.
    target.imageViewList = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.iv1, "field 'imageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.iv2, "field 'imageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.iv3, "field 'imageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.iv4, "field 'imageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.iv5, "field 'imageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.iv6, "field 'imageViewList'")
    );
  }

  /**
   * The click listeners stay attached, and only the list reference is dropped.
   */
  @Override public void unbind(T target) {
    target.imageViewList = null;
  }
}

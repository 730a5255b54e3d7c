/*
 * Connects the report popup's four reason views and its report and cancel views to the popup. Each
 * reason view is stored in a field, and its click toggles that reason. Report and cancel only get
 * click handlers and are not stored. Every lookup is required, so the layout must contain all six
 * ids, and every listener is debounced against rapid repeated taps.
 */
package com.velnerix.ziqiu.widget.custompopwin;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class ReportPopWinShow$$ViewBinder<T extends ReportPopWinShow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each reason handler is passed the clicked view, but the handlers change the background
    // through the stored fields, so those fields must be assigned first, as happens here.
    view = finder.findRequiredView(source, R.id.tv_reason1, "field 'tv1' and method 'tv_pornographic'");
    target.tv1 = finder.castView(view, R.id.tv_reason1, "field 'tv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_pornographic(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reason2, "field 'tv2' and method 'tv_noself'");
    target.tv2 = finder.castView(view, R.id.tv_reason2, "field 'tv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_noself(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reason3, "field 'tv3' and method 'tv_keepout'");
    target.tv3 = finder.castView(view, R.id.tv_reason3, "field 'tv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_keepout(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reason4, "field 'tv4' and method 'tv_others'");
    target.tv4 = finder.castView(view, R.id.tv_reason4, "field 'tv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_others(view);
      }
    });
    // Report and cancel have no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_report, "method 'tv_report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_report(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_cancel(view);
      }
    });
  }

  /**
   * Nulls only the four reason fields; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}

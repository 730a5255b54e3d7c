/*
 * Puts the alert dialog's title, content, summary and button text views from its inflated layout
 * into the dialog's fields, and sends button clicks to onButtonClick; unbind clears those fields
 * again. Every lookup uses findRequiredView, which fails if an id is missing, so the layout must
 * contain all four ids.
 */
package com.velnerix.ziqiu.widget.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class RoseAlertDialog$$ViewBinder<T extends RoseAlertDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_alert_title, "field 'alertTitleText'");
    target.alertTitleText = finder.castView(view, R.id.text_alert_title, "field 'alertTitleText'");
    view = finder.findRequiredView(source, R.id.text_alert_content, "field 'alertContentText'");
    target.alertContentText = finder.castView(view, R.id.text_alert_content, "field 'alertContentText'");
    view = finder.findRequiredView(source, R.id.text_alert_summary, "field 'alertSummaryText'");
    target.alertSummaryText = finder.castView(view, R.id.text_alert_summary, "field 'alertSummaryText'");
    view = finder.findRequiredView(source, R.id.text_alert_button, "field 'alertButtonText' and method 'onButtonClick'");
    target.alertButtonText = finder.castView(view, R.id.text_alert_button, "field 'alertButtonText'");
    // The debounced listener stops rapid repeated taps from each running onButtonClick, so the
    // dismiss runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onButtonClick();
      }
    });
  }

  /**
   * Clears only the view fields; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.alertTitleText = null;
    target.alertContentText = null;
    target.alertSummaryText = null;
    target.alertButtonText = null;
  }
}

/*
 * Connects the views of a BeautifulPartActivity layout to its fields and click methods. bind finds
 * nine check images by id and assigns them to the target's fields. It then gives nine row
 * containers and the select-all text each a debouncing click listener that calls the matching
 * target method. unbind clears the image fields again, so bind has to run before any of those
 * fields are read.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class BeautifulPartActivity$$ViewBinder<T extends BeautifulPartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder decides how to search it.
   * findRequiredView throws rather than returning null when an id is missing, and the quoted text
   * names the field or method in that error. A layout without any one of these ids therefore stops
   * binding at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bosom, "field 'iv_bosom'");
    // castView turns the found View into the field's ImageView type. The same id and text go into
    // the error if the view is of another type.
    target.iv_bosom = finder.castView(view, R.id.iv_bosom, "field 'iv_bosom'");
    view = finder.findRequiredView(source, R.id.iv_waist, "field 'iv_waist'");
    target.iv_waist = finder.castView(view, R.id.iv_waist, "field 'iv_waist'");
    view = finder.findRequiredView(source, R.id.iv_buttocks, "field 'iv_buttocks'");
    target.iv_buttocks = finder.castView(view, R.id.iv_buttocks, "field 'iv_buttocks'");
    view = finder.findRequiredView(source, R.id.iv_skin, "field 'iv_skin'");
    target.iv_skin = finder.castView(view, R.id.iv_skin, "field 'iv_skin'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'iv_eye'");
    target.iv_eye = finder.castView(view, R.id.iv_eye, "field 'iv_eye'");
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'iv_voice'");
    target.iv_voice = finder.castView(view, R.id.iv_voice, "field 'iv_voice'");
    view = finder.findRequiredView(source, R.id.iv_abdominal, "field 'iv_abdominal'");
    target.iv_abdominal = finder.castView(view, R.id.iv_abdominal, "field 'iv_abdominal'");
    view = finder.findRequiredView(source, R.id.iv_height, "field 'iv_height'");
    target.iv_height = finder.castView(view, R.id.iv_height, "field 'iv_height'");
    view = finder.findRequiredView(source, R.id.iv_pectorales, "field 'iv_pectorales'");
    target.iv_pectorales = finder.castView(view, R.id.iv_pectorales, "field 'iv_pectorales'");
    // No field keeps the row containers; each only receives a click listener that forwards to the
    // target method named in the quoted text.
    view = finder.findRequiredView(source, R.id.rl_bosom, "method 'rl_bosom'");
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap toggles a row only once instead of checking and unchecking it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_bosom(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_waist, "method 'rl_waist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_waist(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buttocks, "method 'rl_buttocks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_buttocks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_skin, "method 'rl_skin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_skin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_eye, "method 'rl_eye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_eye(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_voice, "method 'rl_voice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // rl_voice takes no argument, so the clicked view is dropped here, unlike in most of the
        // other row handlers.
        target.rl_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_abdominal, "method 'rl_abdominal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_abdominal(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_height, "method 'rl_height'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_height(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pectorales, "method 'rl_pectorales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_pectorales(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_part_all, "method 'tv_part_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // tv_part_all also takes no argument; it changes every image at once rather than the
        // clicked row.
        target.tv_part_all();
      }
    });
  }

  /**
   * Only the nine image fields are cleared. The listeners stay on the views and keep the target
   * reachable until those views are released.
   */
  @Override public void unbind(T target) {
    target.iv_bosom = null;
    target.iv_waist = null;
    target.iv_buttocks = null;
    target.iv_skin = null;
    target.iv_eye = null;
    target.iv_voice = null;
    target.iv_abdominal = null;
    target.iv_height = null;
    target.iv_pectorales = null;
  }
}

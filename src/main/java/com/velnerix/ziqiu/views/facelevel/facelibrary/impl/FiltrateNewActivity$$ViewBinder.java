/*
 * Wires FiltrateNewActivity to its layout: bind finds each required view in source, casts it into
 * the matching field on target, and attaches click or checked-change listeners that forward to the
 * activity's handler methods. unbind clears the same fields. bind must run after the layout is set
 * and before any handler reads a field. The casts and the forwarded calls must match the field
 * types and method signatures declared on the activity.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class FiltrateNewActivity$$ViewBinder<T extends FiltrateNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when its id is not in source, and the quoted text names the
   * field or method that needed the view in that error. castView then casts the view to the
   * field's declared type. One local view is reused, so each listener must be attached before view
   * is reassigned. The anonymous listeners capture target, which is why it is final.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bosom, "field 'iv_bosom'");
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
    view = finder.findRequiredView(source, R.id.iv_leg, "field 'iv_leg'");
    target.iv_leg = finder.castView(view, R.id.iv_leg, "field 'iv_leg'");
    // tv_sexall is both a field and a click target, so its description names both; tv_male and
    // tv_female below follow the same pattern.
    view = finder.findRequiredView(source, R.id.tv_sexall, "field 'tv_sexall' and method 'tv_sexall'");
    target.tv_sexall = finder.castView(view, R.id.tv_sexall, "field 'tv_sexall'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending on the main thread, so a quick double tap runs tv_sexall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_sexall(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_male, "field 'tv_male' and method 'tv_male'");
    target.tv_male = finder.castView(view, R.id.tv_male, "field 'tv_male'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_male(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_female, "field 'tv_female' and method 'tv_female'");
    target.tv_female = finder.castView(view, R.id.tv_female, "field 'tv_female'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_female(p0);
      }
    });
    // tv_age through tv_time are fields only; taps on those rows are handled by the ll_* views
    // bound further down.
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    view = finder.findRequiredView(source, R.id.tv_facescore, "field 'tv_facescore'");
    target.tv_facescore = finder.castView(view, R.id.tv_facescore, "field 'tv_facescore'");
    view = finder.findRequiredView(source, R.id.tv_valuelevel, "field 'tv_valuelevel'");
    target.tv_valuelevel = finder.castView(view, R.id.tv_valuelevel, "field 'tv_valuelevel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // The cast requires this view to be a CompoundButton. Checked-change listeners are not
    // debounced, and like any CompoundButton listener they also fire when a programmatic
    // setChecked changes the state, so the activity's own sb.setChecked reaches sb(...).
    view = finder.findRequiredView(source, R.id.sb, "field 'sb' and method 'sb'");
    target.sb = finder.castView(view, R.id.sb, "field 'sb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.sb(p0, p1);
      }
    });
    // Every change of this switch goes to switch_beactifulpart, which shows or hides
    // ll_beautifulpart.
    view = finder.findRequiredView(source, R.id.switch_beactifulpart, "field 'switch_beactifulpart' and method 'switch_beactifulpart'");
    target.switch_beactifulpart = finder.castView(view, R.id.switch_beactifulpart, "field 'switch_beactifulpart'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switch_beactifulpart(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_beautifulpart, "field 'll_beautifulpart'");
    target.ll_beautifulpart = finder.castView(view, R.id.ll_beautifulpart, "field 'll_beautifulpart'");
    // From here on, views are bound for clicks only and get no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tv_part_all, "method 'tv_part_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_part_all(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bosom, "method 'rl_bosom'");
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
    view = finder.findRequiredView(source, R.id.rl_leg, "method 'rl_leg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_leg(p0);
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
        // rl_voice is declared without parameters on the activity, so the clicked view is not
        // passed on.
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
    // The ll_* rows open picker dialogs; each is debounced like the rows above, so a quick double
    // tap opens one dialog.
    view = finder.findRequiredView(source, R.id.ll_age, "method 'll_age'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_age(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_area, "method 'll_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_area(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_facescore, "method 'll_facescore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_facescore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_valuelevel, "method 'll_valuelevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_valuelevel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time, "method 'll_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_time(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'tv_reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_reset(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, but leaves the listeners attached to
   * the views; click-only views such as tv_reset have no field to clear.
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
    target.iv_leg = null;
    target.tv_sexall = null;
    target.tv_male = null;
    target.tv_female = null;
    target.tv_age = null;
    target.tv_area = null;
    target.tv_facescore = null;
    target.tv_valuelevel = null;
    target.tv_time = null;
    target.sb = null;
    target.switch_beactifulpart = null;
    target.ll_beautifulpart = null;
  }
}

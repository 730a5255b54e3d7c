/*
 * Wires the judge screen's layout into a JudgeFragment3Groups. bind looks up each view by id in
 * source, casts it to the field's declared type and stores it on target. For views with a handler
 * method, it also installs a DebouncingOnClickListener that forwards the click to that method, so
 * rapid repeat clicks are dropped. unbind later clears every view field that bind set. bind must
 * run before the fragment touches any of these fields, and every lookup is required, so a layout
 * missing one of these ids makes bind fail rather than leave a null field.
 */
package com.velnerix.ziqiu.views.judge.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

/**
 * T lets the same binder serve JudgeFragment3Groups or a subclass, since every access goes through
 * target's package-visible fields and handler methods.
 */
public class JudgeFragment3Groups$$ViewBinder<T extends JudgeFragment3Groups> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its own
    // lookup, before the next lookup overwrites the local.
    View view;
    // The description string names what the lookup is for and only appears in the error raised
    // when the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'll_right'");
    target.ll_right = finder.castView(view, R.id.ll_right, "field 'll_right'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'll_left'");
    target.ll_left = finder.castView(view, R.id.ll_left, "field 'll_left'");
    view = finder.findRequiredView(source, R.id.iv_praise, "field 'iv_praise'");
    target.iv_praise = finder.castView(view, R.id.iv_praise, "field 'iv_praise'");
    // Views with both a field and a handler use a combined description, and the same looked-up
    // instance is both stored and given the listener.
    view = finder.findRequiredView(source, R.id.iv_rejudge, "field 'iv_rejudge' and method 'iv_rejudge'");
    target.iv_rejudge = finder.castView(view, R.id.iv_rejudge, "field 'iv_rejudge'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          // The clicked view is passed on unchanged to the fragment method of the same name.
          target.iv_rejudge(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_previous, "field 'tv_previous' and method 'tv_previous'");
    target.tv_previous = finder.castView(view, R.id.tv_previous, "field 'tv_previous'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_previous(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_next(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_slide, "field 'rl_slide'");
    target.rl_slide = finder.castView(view, R.id.rl_slide, "field 'rl_slide'");
    view = finder.findRequiredView(source, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    target.tv_judgelevel = finder.castView(view, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    view = finder.findRequiredView(source, R.id.tv_judgecount, "field 'tv_judgecount'");
    target.tv_judgecount = finder.castView(view, R.id.tv_judgecount, "field 'tv_judgecount'");
    view = finder.findRequiredView(source, R.id.sdv_leftview, "field 'sdv_leftview'");
    target.sdv_leftview = finder.castView(view, R.id.sdv_leftview, "field 'sdv_leftview'");
    view = finder.findRequiredView(source, R.id.sdv_leftvideo, "field 'sdv_leftvideo' and method 'sdv_leftvideo'");
    target.sdv_leftvideo = finder.castView(view, R.id.sdv_leftvideo, "field 'sdv_leftvideo'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.sdv_leftvideo(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leftplay, "field 'iv_leftplay' and method 'iv_leftplay'");
    target.iv_leftplay = finder.castView(view, R.id.iv_leftplay, "field 'iv_leftplay'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.iv_leftplay(view);
        }
      });
    view = finder.findRequiredView(source, R.id.sdv_rightview, "field 'sdv_rightview'");
    target.sdv_rightview = finder.castView(view, R.id.sdv_rightview, "field 'sdv_rightview'");
    // The right video cover is stored but, unlike the left one, gets no click handler here.
    view = finder.findRequiredView(source, R.id.sdv_rightvideo, "field 'sdv_rightvideo'");
    target.sdv_rightvideo = finder.castView(view, R.id.sdv_rightvideo, "field 'sdv_rightvideo'");
    view = finder.findRequiredView(source, R.id.iv_rightplay, "field 'iv_rightplay' and method 'iv_rightplay'");
    target.iv_rightplay = finder.castView(view, R.id.iv_rightplay, "field 'iv_rightplay'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.iv_rightplay(view);
        }
      });
    // Besides this click handler, the fragment's touch handling on rl_slide also toggles sex when
    // a tap lands over this view.
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex' and method 'iv_sex'");
    target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.iv_sex(view);
        }
      });
    // Id ll is bound to a field named ll_o, so a search for either name alone finds only half of
    // the link.
    view = finder.findRequiredView(source, R.id.ll, "field 'll_o'");
    target.ll_o = finder.castView(view, R.id.ll, "field 'll_o'");
    view = finder.findRequiredView(source, R.id.ll_rejudge, "field 'll_rejudge'");
    target.ll_rejudge = finder.castView(view, R.id.ll_rejudge, "field 'll_rejudge'");
    // v_bg is declared as a plain View, so it is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.v_bg = view;
    view = finder.findRequiredView(source, R.id.tv_matchname, "field 'tv_matchname'");
    target.tv_matchname = finder.castView(view, R.id.tv_matchname, "field 'tv_matchname'");
    view = finder.findRequiredView(source, R.id.rl_reason, "field 'rl_reason'");
    target.rl_reason = finder.castView(view, R.id.rl_reason, "field 'rl_reason'");
    view = finder.findRequiredView(source, R.id.tv_leftorRight, "field 'tv_leftorRight'");
    target.tv_leftorRight = finder.castView(view, R.id.tv_leftorRight, "field 'tv_leftorRight'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    // From here on the ids only have handler methods: these views are looked up to attach
    // listeners but are not stored, which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_eb, "method 'tv_eb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_eb(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pornographic, "method 'tv_pornographic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_pornographic(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_noself, "method 'tv_noself'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_noself(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_keepout, "method 'tv_keepout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_keepout(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_others, "method 'tv_others'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.tv_others(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.iv_close(view);
        }
      });
  }

  /**
   * Clears each field bind assigned, in the same order, so the fragment stops referring to these
   * views; listeners already attached to the views stay in place.
   */
  @Override
  public void unbind(T target) {
    target.ll_right = null;
    target.ll_left = null;
    target.iv_praise = null;
    target.iv_rejudge = null;
    target.tv_previous = null;
    target.tv_next = null;
    target.rl_slide = null;
    target.tv_judgelevel = null;
    target.tv_judgecount = null;
    target.sdv_leftview = null;
    target.sdv_leftvideo = null;
    target.iv_leftplay = null;
    target.sdv_rightview = null;
    target.sdv_rightvideo = null;
    target.iv_rightplay = null;
    target.iv_sex = null;
    target.ll_o = null;
    target.ll_rejudge = null;
    target.v_bg = null;
    target.tv_matchname = null;
    target.rl_reason = null;
    target.tv_leftorRight = null;
    target.ll_top = null;
  }
}

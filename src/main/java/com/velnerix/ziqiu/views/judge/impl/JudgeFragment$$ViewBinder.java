/*
 * Connects a JudgeFragment's view fields and click handlers to the views of its inflated layout,
 * and clears those fields again. bind looks up each required view by resource id through the
 * finder, casts it to the field's declared type and assigns it straight onto the target, so those
 * fields cannot be private. Where a view also has a handler, bind attaches a debouncing listener
 * that forwards the clicked view to a method on the target. unbind sets each of the 34 fields that
 * bind assigned back to null and leaves the listeners on the views.
 */
package com.velnerix.ziqiu.views.judge.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

/**
 * Bind implement for the class: JudgeFragment
 */
public class JudgeFragment$$ViewBinder<T extends JudgeFragment> implements ButterKnife.ViewBinder<T> {
    
    /**
     * Each lookup goes through findRequiredView, so a layout without one of these ids fails here
     * and not later in the fragment. The quoted description names the field or method that needed
     * the view, so the failure says which binding broke. Every listener captures the final target
     * rather than the view variable, so reusing that variable for the next lookup does not change
     * what an earlier listener calls.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup. After each castView the typed value
        // lives only in the target field.
        View view;
        
        // This FrameLayout is the container that the fragment later wraps in its loading layout.
        // It has to be assigned before initUI goes on to that wrapping step.
        view = finder.findRequiredView(source, R.id.layout_judge_content, "field 'mJudgeContentLayout'");
        target.mJudgeContentLayout = (FrameLayout) finder.castView(view, R.id.layout_judge_content, "field 'mJudgeContentLayout'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'll_right'");
        target.ll_right = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'll_right'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'll_left'");
        target.ll_left = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'll_left'");
        view = finder.findRequiredView(source, R.id.rl_slide, "field 'rl_slide'");
        target.rl_slide = (RelativeLayout) finder.castView(view, R.id.rl_slide, "field 'rl_slide'");
        view = finder.findRequiredView(source, R.id.tv_judgelevel, "field 'tv_judgelevel'");
        target.tv_judgelevel = (TextView) finder.castView(view, R.id.tv_judgelevel, "field 'tv_judgelevel'");
        view = finder.findRequiredView(source, R.id.tv_judgecount, "field 'tv_judgecount'");
        target.tv_judgecount = (TextView) finder.castView(view, R.id.tv_judgecount, "field 'tv_judgecount'");
        view = finder.findRequiredView(source, R.id.sdv_leftview, "field 'sdv_leftview'");
        target.sdv_leftview = (SimpleDraweeView) finder.castView(view, R.id.sdv_leftview, "field 'sdv_leftview'");
        // The description mentions both a field and a method because this single view is stored on
        // the target and also gets a click handler.
        view = finder.findRequiredView(source, R.id.sdv_leftvideo, "field 'sdv_leftvideo' and method 'sdv_leftvideo'");
        target.sdv_leftvideo = (SimpleDraweeView) finder.castView(view, R.id.sdv_leftvideo, "field 'sdv_leftvideo'");
        // DebouncingOnClickListener holds back further clicks until the current one has been
        // dispatched, so a fast double tap does not run the handler twice. The handler receives
        // the clicked view, not null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The call forwards to the fragment's handler of the same name, so renaming that
                // method means changing this call as well.
                target.sdv_leftvideo(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_left_label, "field 'leftLabelImage'");
        target.leftLabelImage = (ImageView) finder.castView(view, R.id.image_left_label, "field 'leftLabelImage'");
        view = finder.findRequiredView(source, R.id.image_right_label, "field 'rightLabelImage'");
        target.rightLabelImage = (ImageView) finder.castView(view, R.id.image_right_label, "field 'rightLabelImage'");
        // The play icon is bound in the same way: it is stored as a field and its click is
        // forwarded to a method of the same name.
        view = finder.findRequiredView(source, R.id.iv_leftplay, "field 'iv_leftplay' and method 'iv_leftplay'");
        target.iv_leftplay = (ImageView) finder.castView(view, R.id.iv_leftplay, "field 'iv_leftplay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_leftplay(view);
            }
        });
        view = finder.findRequiredView(source, R.id.sdv_rightview, "field 'sdv_rightview'");
        target.sdv_rightview = (SimpleDraweeView) finder.castView(view, R.id.sdv_rightview, "field 'sdv_rightview'");
        view = finder.findRequiredView(source, R.id.sdv_rightvideo, "field 'sdv_rightvideo'");
        target.sdv_rightvideo = (SimpleDraweeView) finder.castView(view, R.id.sdv_rightvideo, "field 'sdv_rightvideo'");
        view = finder.findRequiredView(source, R.id.iv_rightplay, "field 'iv_rightplay' and method 'iv_rightplay'");
        target.iv_rightplay = (ImageView) finder.castView(view, R.id.iv_rightplay, "field 'iv_rightplay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_rightplay(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex'");
        target.iv_sex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
        // The id and the field name differ here. The view with id ll is stored in ll_o, and it is
        // cast to RelativeLayout, so the layout must declare that type.
        view = finder.findRequiredView(source, R.id.ll, "field 'll_o'");
        target.ll_o = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll_o'");
        // No cast is needed because the field is declared as a plain View.
        view = finder.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
        target.v_bg = view;
        view = finder.findRequiredView(source, R.id.tv_matchname, "field 'tv_matchname'");
        target.tv_matchname = (TextView) finder.castView(view, R.id.tv_matchname, "field 'tv_matchname'");
        view = finder.findRequiredView(source, R.id.iv_vs, "field 'iv_vs'");
        target.iv_vs = (ImageView) finder.castView(view, R.id.iv_vs, "field 'iv_vs'");
        view = finder.findRequiredView(source, R.id.tv_leftorRight, "field 'tv_leftorRight'");
        target.tv_leftorRight = (TextView) finder.castView(view, R.id.tv_leftorRight, "field 'tv_leftorRight'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
        target.ll_top = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'll_top'");
        // The rejudge row's click goes to tv_rejudge, a method whose name does not follow the
        // field's name.
        view = finder.findRequiredView(source, R.id.ll_rejudge, "field 'll_rejudge' and method 'tv_rejudge'");
        target.ll_rejudge = (LinearLayout) finder.castView(view, R.id.ll_rejudge, "field 'll_rejudge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_rejudge(view);
            }
        });
        view = finder.findRequiredView(source, R.id.sdv_left_header, "field 'sdv_left_header'");
        target.sdv_left_header = (SimpleDraweeView) finder.castView(view, R.id.sdv_left_header, "field 'sdv_left_header'");
        view = finder.findRequiredView(source, R.id.sdv_right_header, "field 'sdv_right_header'");
        target.sdv_right_header = (SimpleDraweeView) finder.castView(view, R.id.sdv_right_header, "field 'sdv_right_header'");
        view = finder.findRequiredView(source, R.id.rl_left_report, "field 'rl_left_report'");
        target.rl_left_report = (RelativeLayout) finder.castView(view, R.id.rl_left_report, "field 'rl_left_report'");
        view = finder.findRequiredView(source, R.id.rl_right_report, "field 'rl_right_report'");
        target.rl_right_report = (RelativeLayout) finder.castView(view, R.id.rl_right_report, "field 'rl_right_report'");
        view = finder.findRequiredView(source, R.id.iv_praise, "field 'iv_praise'");
        target.iv_praise = (ImageView) finder.castView(view, R.id.iv_praise, "field 'iv_praise'");
        view = finder.findRequiredView(source, R.id.sdv_header, "field 'sdv_header'");
        target.sdv_header = (SimpleDraweeView) finder.castView(view, R.id.sdv_header, "field 'sdv_header'");
        view = finder.findRequiredView(source, R.id.rl_love_left, "field 'rl_love_left'");
        target.rl_love_left = (RelativeLayout) finder.castView(view, R.id.rl_love_left, "field 'rl_love_left'");
        view = finder.findRequiredView(source, R.id.rl_love_right, "field 'rl_love_right'");
        target.rl_love_right = (RelativeLayout) finder.castView(view, R.id.rl_love_right, "field 'rl_love_right'");
        view = finder.findRequiredView(source, R.id.iv_love_left, "field 'iv_love_left'");
        target.iv_love_left = (ImageView) finder.castView(view, R.id.iv_love_left, "field 'iv_love_left'");
        view = finder.findRequiredView(source, R.id.iv_love_right, "field 'iv_love_right'");
        target.iv_love_right = (ImageView) finder.castView(view, R.id.iv_love_right, "field 'iv_love_right'");
        view = finder.findRequiredView(source, R.id.tv_love_left, "field 'tv_love_left'");
        target.tv_love_left = (TextView) finder.castView(view, R.id.tv_love_left, "field 'tv_love_left'");
        view = finder.findRequiredView(source, R.id.tv_love_right, "field 'tv_love_right'");
        target.tv_love_right = (TextView) finder.castView(view, R.id.tv_love_right, "field 'tv_love_right'");
        // This close button is bound only for its click and no field keeps a reference to it.
        view = finder.findRequiredView(source, R.id.iv_right_close, "method 'iv_right_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_right_close(view);
            }
        });
        // The left close button calls the same iv_right_close method as the right one. Whichever
        // side is tapped, that handler hides both report panels.
        view = finder.findRequiredView(source, R.id.iv_left_close, "method 'iv_right_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_right_close(view);
            }
        });
        // This report button and the left one below both call tv_right_eb, which submits report
        // type 1 for whichever side's panel is open.
        view = finder.findRequiredView(source, R.id.tv_right_eb, "method 'tv_right_eb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_right_eb(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_left_eb, "method 'tv_right_eb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_right_eb(view);
            }
        });
        // Both pornographic-report buttons share tv_pornographic, which submits report type 2.
        view = finder.findRequiredView(source, R.id.tv_right_pornographic, "method 'tv_pornographic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_pornographic(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_left_pornographic, "method 'tv_pornographic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_pornographic(view);
            }
        });
        // Both keep-out buttons share tv_right_keepout, which submits report type 4.
        view = finder.findRequiredView(source, R.id.tv_right_keepout, "method 'tv_right_keepout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_right_keepout(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_left_keepout, "method 'tv_right_keepout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_right_keepout(view);
            }
        });
        // iv_close hides both report panels and also clears the fragment's drag flags.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_close(view);
            }
        });
    }
    
    /**
     * unbind must come after bind. Once it runs, every view field on the fragment is null, which
     * is why deferred work such as the fragment's posted measuring task checks for null before it
     * uses a field.
     */
    @Override
    public void unbind(T target) {
        target.mJudgeContentLayout = null;
        target.ll_right = null;
        target.ll_left = null;
        target.rl_slide = null;
        target.tv_judgelevel = null;
        target.tv_judgecount = null;
        target.sdv_leftview = null;
        target.sdv_leftvideo = null;
        target.leftLabelImage = null;
        target.rightLabelImage = null;
        target.iv_leftplay = null;
        target.sdv_rightview = null;
        target.sdv_rightvideo = null;
        target.iv_rightplay = null;
        target.iv_sex = null;
        target.ll_o = null;
        target.v_bg = null;
        target.tv_matchname = null;
        target.iv_vs = null;
        target.tv_leftorRight = null;
        target.ll_top = null;
        target.ll_rejudge = null;
        target.sdv_left_header = null;
        target.sdv_right_header = null;
        target.rl_left_report = null;
        target.rl_right_report = null;
        target.iv_praise = null;
        target.sdv_header = null;
        target.rl_love_left = null;
        target.rl_love_right = null;
        target.iv_love_left = null;
        target.iv_love_right = null;
        target.tv_love_left = null;
        target.tv_love_right = null;
    }
}

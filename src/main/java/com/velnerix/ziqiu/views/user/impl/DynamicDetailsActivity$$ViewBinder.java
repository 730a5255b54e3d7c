/*
 * Connects the views of a DynamicDetailsActivity to its fields and handlers. bind looks up each
 * required view by id inside source, casts it to the field's type and stores it on the target. It
 * also attaches debounced click listeners for sdv, iv_prais, ll_comment, tv_attention and the
 * private-message view, plus an editor-action listener for et_comment. unbind later sets every
 * stored field back to null. bind has to run before any activity code reads these fields, because
 * until then they are all null.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

/**
 * The type parameter lets a subclass of the activity be bound as well. The fields are assigned
 * directly from this class, so they must stay visible to it and cannot be private in the activity.
 */
public class DynamicDetailsActivity$$ViewBinder<T extends DynamicDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each setOnClickListener call acts on whatever view
        // was looked up just before it, so a lookup and its listener must stay next to each other.
        View view;
        // The description string is used in the error raised when the id is missing from the
        // layout, so it has to name the field or method it belongs to.
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
        target.recycle_view = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
        // The view behind sdv feeds both a field and a click handler, so its description names
        // both.
        view = finder.findRequiredView(source, R.id.sdv, "field 'sdv' and method 'sdv'");
        target.sdv = (SimpleDraweeView) finder.castView(view, R.id.sdv, "field 'sdv'");
        // A debouncing listener ignores a second click that arrives before the main thread runs
        // again, so a quick double tap reaches the activity handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sdv(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
        target.tv_age = (TextView) finder.castView(view, R.id.tv_age, "field 'tv_age'");
        view = finder.findRequiredView(source, R.id.tv_facelevel, "field 'tv_facelevel'");
        target.tv_facelevel = (TextView) finder.castView(view, R.id.tv_facelevel, "field 'tv_facelevel'");
        view = finder.findRequiredView(source, R.id.tv_valuelevel, "field 'tv_valuelevel'");
        target.tv_valuelevel = (TextView) finder.castView(view, R.id.tv_valuelevel, "field 'tv_valuelevel'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        target.tv_state = (TextView) finder.castView(view, R.id.tv_state, "field 'tv_state'");
        view = finder.findRequiredView(source, R.id.iv_prais, "field 'iv_prais' and method 'iv_prais'");
        target.iv_prais = (ImageView) finder.castView(view, R.id.iv_prais, "field 'iv_prais'");
        // The praise icon gets the same debouncing, which keeps a fast double tap from sending two
        // praise requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_prais(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        // sdv0 is bound without a listener. The activity uses it only as the host for the Fresco
        // controller that loads the background image.
        view = finder.findRequiredView(source, R.id.sdv0, "field 'sdv0'");
        target.sdv0 = (SimpleDraweeView) finder.castView(view, R.id.sdv0, "field 'sdv0'");
        view = finder.findRequiredView(source, R.id.sdv1, "field 'sdv1'");
        target.sdv1 = (SimpleDraweeView) finder.castView(view, R.id.sdv1, "field 'sdv1'");
        view = finder.findRequiredView(source, R.id.sdv2, "field 'sdv2'");
        target.sdv2 = (SimpleDraweeView) finder.castView(view, R.id.sdv2, "field 'sdv2'");
        view = finder.findRequiredView(source, R.id.sdv3, "field 'sdv3'");
        target.sdv3 = (SimpleDraweeView) finder.castView(view, R.id.sdv3, "field 'sdv3'");
        view = finder.findRequiredView(source, R.id.sdv4, "field 'sdv4'");
        target.sdv4 = (SimpleDraweeView) finder.castView(view, R.id.sdv4, "field 'sdv4'");
        view = finder.findRequiredView(source, R.id.sdv5, "field 'sdv5'");
        target.sdv5 = (SimpleDraweeView) finder.castView(view, R.id.sdv5, "field 'sdv5'");
        view = finder.findRequiredView(source, R.id.sdv6, "field 'sdv6'");
        target.sdv6 = (SimpleDraweeView) finder.castView(view, R.id.sdv6, "field 'sdv6'");
        view = finder.findRequiredView(source, R.id.tv_priasecount, "field 'tv_priasecount'");
        target.tv_priasecount = (TextView) finder.castView(view, R.id.tv_priasecount, "field 'tv_priasecount'");
        view = finder.findRequiredView(source, R.id.recyclerview_praise, "field 'recyclerview_praise'");
        target.recyclerview_praise = (RecyclerView) finder.castView(view, R.id.recyclerview_praise, "field 'recyclerview_praise'");
        view = finder.findRequiredView(source, R.id.iv_praise, "field 'iv_praise'");
        target.iv_praise = (ImageView) finder.castView(view, R.id.iv_praise, "field 'iv_praise'");
        view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'et_comment'");
        target.et_comment = (EditText) finder.castView(view, R.id.et_comment, "field 'et_comment'");
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The activity's boolean is returned unchanged. True tells the EditText that the
                // action was consumed, and false lets the default IME handling go on.
                return target.et_comment(p0, p1, p2);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commentcount, "field 'tv_commentcount'");
        target.tv_commentcount = (TextView) finder.castView(view, R.id.tv_commentcount, "field 'tv_commentcount'");
        view = finder.findRequiredView(source, R.id.tv_browsecount, "field 'tv_browsecount'");
        target.tv_browsecount = (TextView) finder.castView(view, R.id.tv_browsecount, "field 'tv_browsecount'");
        view = finder.findRequiredView(source, R.id.tv_praisecount, "field 'tv_praisecount'");
        target.tv_praisecount = (TextView) finder.castView(view, R.id.tv_praisecount, "field 'tv_praisecount'");
        view = finder.findRequiredView(source, R.id.tv_nocomment, "field 'tv_nocomment'");
        target.tv_nocomment = (TextView) finder.castView(view, R.id.tv_nocomment, "field 'tv_nocomment'");
        // The "view all comments" row is clickable as a whole, and its LinearLayout field is also
        // kept so it can be shown or hidden.
        view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'll_comment'");
        target.ll_comment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'll_comment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_comment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The id collapsing_toolbar maps to a camel-case field name, so the description carries
        // the field name rather than the id.
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
        target.tv_distance = (TextView) finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = (TextView) finder.castView(view, R.id.tv_area, "field 'tv_area'");
        view = finder.findRequiredView(source, R.id.sdv_mineheader, "field 'sdv_mineheader'");
        target.sdv_mineheader = (SimpleDraweeView) finder.castView(view, R.id.sdv_mineheader, "field 'sdv_mineheader'");
        // The follow label is both updated as text and clicked, so it carries a field and a
        // handler.
        view = finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'tv_attention'");
        target.tv_attention = (TextView) finder.castView(view, R.id.tv_attention, "field 'tv_attention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_attention(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_others, "field 'll_others'");
        target.ll_others = (LinearLayout) finder.castView(view, R.id.ll_others, "field 'll_others'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_commentnum, "field 'tv_commentnum'");
        target.tv_commentnum = (TextView) finder.castView(view, R.id.tv_commentnum, "field 'tv_commentnum'");
        // Only a listener is attached here. There is no field for this id, so unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.tv_privatemessage, "method 'tv_privateMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_privateMessage(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycle_view = null;
        target.sdv = null;
        target.tv_age = null;
        target.tv_facelevel = null;
        target.tv_valuelevel = null;
        target.tv_state = null;
        target.iv_prais = null;
        target.appbar = null;
        target.sdv0 = null;
        target.sdv1 = null;
        target.sdv2 = null;
        target.sdv3 = null;
        target.sdv4 = null;
        target.sdv5 = null;
        target.sdv6 = null;
        target.tv_priasecount = null;
        target.recyclerview_praise = null;
        target.iv_praise = null;
        target.et_comment = null;
        target.tv_commentcount = null;
        target.tv_browsecount = null;
        target.tv_praisecount = null;
        target.tv_nocomment = null;
        target.ll_comment = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.tv_distance = null;
        target.tv_time = null;
        target.tv_area = null;
        target.sdv_mineheader = null;
        target.tv_attention = null;
        target.ll_others = null;
        target.tv_title = null;
        target.tv_commentnum = null;
    }
}

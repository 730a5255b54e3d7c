/*
 * Fills the view fields of a ToolBarHelper from an inflated toolbar layout and clears them again.
 * bind finds each of five ids through the Finder as a required view, casts it to the field's type
 * and stores it on the target. unbind sets the same five fields back to null.
 */
package com.velnerix.ziqiu.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class ToolBarHelper$$ViewBinder<T extends ToolBarHelper> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only labels the error that findRequiredView raises when the id is
        // absent from the source.
        view = (View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'mApplbarLayout'");
        target.mApplbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'mApplbarLayout'");
        view = (View) finder.findRequiredView(source, R.id.tool_bar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.tool_bar, "field 'mToolBar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_tv_title, "field 'mTitleTextView'");
        target.mTitleTextView = finder.castView(view, R.id.toolbar_tv_title, "field 'mTitleTextView'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_nav_title, "field 'mRightTextView'");
        target.mRightTextView = finder.castView(view, R.id.toolbar_nav_title, "field 'mRightTextView'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_img, "field 'mRightImageView'");
        target.mRightImageView = finder.castView(view, R.id.toolbar_right_img, "field 'mRightImageView'");
    }

    /**
     * Drops the references so the helper no longer holds the views; any getter called afterwards
     * returns null.
     */
    @Override
    public void unbind(T target) {
        target.mApplbarLayout = null;
        target.mToolBar = null;
        target.mTitleTextView = null;
        target.mRightTextView = null;
        target.mRightImageView = null;
    }
}

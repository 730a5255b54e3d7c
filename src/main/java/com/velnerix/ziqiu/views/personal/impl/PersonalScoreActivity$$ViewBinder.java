/*
 * Binds the ten widgets of the personal face-score screen to the fields of a
 * PersonalScoreActivity, and clears them again. Both methods go through the same ten fields, so
 * adding or removing a bound widget means editing bind and unbind together.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

public class PersonalScoreActivity$$ViewBinder<T extends PersonalScoreActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each widget is found in source by its resource id and then cast to the field's declared
     * type. The quoted description names the field in ButterKnife's error when a required view is
     * missing or has the wrong type, so a layout that lacks any of these ids fails here rather
     * than later with a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView.
        View view;
        view = (View) finder.findRequiredView(source, R.id.sdv_personal, "field 'sdvPersonal'");
        target.sdvPersonal = (SimpleDraweeView) finder.castView(view, R.id.sdv_personal, "field 'sdvPersonal'");
        view = (View) finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
        target.tv_sex = (TextView) finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
        view = (View) finder.findRequiredView(source, R.id.tv_facevalue, "field 'tv_facevalue'");
        target.tv_facevalue = (TextView) finder.castView(view, R.id.tv_facevalue, "field 'tv_facevalue'");
        view = (View) finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
        target.tv_nickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
        view = (View) finder.findRequiredView(source, R.id.tv_facescore, "field 'tv_facescore'");
        target.tv_facescore = (TextView) finder.castView(view, R.id.tv_facescore, "field 'tv_facescore'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
        target.tv_number = (TextView) finder.castView(view, R.id.tv_number, "field 'tv_number'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_attentionscore1, "field 'tv_attentionscore1'");
        target.tv_attentionscore1 = (TextView) finder.castView(view, R.id.tv_attentionscore1, "field 'tv_attentionscore1'");
        view = (View) finder.findRequiredView(source, R.id.tv_attentionscore2, "field 'tv_attentionscore2'");
        target.tv_attentionscore2 = (TextView) finder.castView(view, R.id.tv_attentionscore2, "field 'tv_attentionscore2'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = (TextView) finder.castView(view, R.id.tv_area, "field 'tv_area'");
    }

    /**
     * Drops every reference that bind set. Afterwards the fields are null, so any later use of
     * them in the activity needs a fresh bind first.
     */
    @Override public void unbind(T target) {
        target.sdvPersonal = null;
        target.tv_sex = null;
        target.tv_facevalue = null;
        target.tv_nickname = null;
        target.tv_facescore = null;
        target.tv_number = null;
        target.tv_time = null;
        target.tv_attentionscore1 = null;
        target.tv_attentionscore2 = null;
        target.tv_area = null;
    }
}

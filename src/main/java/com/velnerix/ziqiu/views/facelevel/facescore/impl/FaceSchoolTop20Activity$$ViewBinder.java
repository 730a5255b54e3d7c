/*
 * Binds the school-name label of FaceSchoolTop20Activity for ButterKnife, on top of the
 * swipe-refresh views that the parent binder handles. unbind clears the field after the parent's
 * unbind, and no click listeners are set here.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity$$ViewBinder;

public class FaceSchoolTop20Activity$$ViewBinder<T extends FaceSchoolTop20Activity>
        extends SwipeRefreshActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // If the layout has no tv_schoolname, this lookup fails with the field description.
        View view = finder.findRequiredView(source, R.id.tv_schoolname, "field 'schoolNameText'");
        target.schoolNameText = finder.castView(view, R.id.tv_schoolname, "field 'schoolNameText'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.schoolNameText = null;
    }
}

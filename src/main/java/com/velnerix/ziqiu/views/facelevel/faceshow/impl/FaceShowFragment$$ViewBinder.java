/*
 * Looks up the fragment's refresh layout and list view by resource id in the given source, casts
 * them and stores them on the fragment. Each lookup is required, so a missing view fails during
 * bind rather than later. unbind clears both fields.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.velnerix.ziqiu.R;

public class FaceShowFragment$$ViewBinder<T extends FaceShowFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
        target.materialRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recycle_view'");
        target.recycle_view = finder.castView(view, R.id.recycleview, "field 'recycle_view'");
    }

    /**
     * Both fields are set to null, so the fragment stops holding the views until the next bind.
     */
    @Override public void unbind(T target) {
        target.materialRefreshLayout = null;
        target.recycle_view = null;
    }
}

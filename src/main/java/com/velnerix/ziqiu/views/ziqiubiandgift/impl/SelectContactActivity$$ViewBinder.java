/*
 * Binds SelectContactActivity's RecyclerView and Sidebar fields to views found by id. Binding
 * fails at that point, naming the field, if either view is missing or has the wrong type. unbind
 * sets both fields back to null.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.Sidebar;

public class SelectContactActivity$$ViewBinder<T extends SelectContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.contact_sidebar, "field 'mSideBar'");
        target.mSideBar = (Sidebar) finder.castView(view, R.id.contact_sidebar, "field 'mSideBar'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSideBar = null;
    }
}

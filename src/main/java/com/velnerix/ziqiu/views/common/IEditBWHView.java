/*
 * View callback that EditBWHActivity implements; doneUpdate signals that a presenter's save has
 * finished.
 */
package com.velnerix.ziqiu.views.common;

import com.velnerix.ziqiu.views.IView;

public interface IEditBWHView extends IView {
    void doneUpdate();
}

/*
 * Extends IView with one callback, finishActivity, taking no arguments.
 */
package com.velnerix.ziqiu.views.personal;

import com.velnerix.ziqiu.views.IView;

public interface IPersonalReportView extends IView {
    void finishActivity();
}

/*
 * View callback reporting a finished attribute update with its code and field.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IAboutView extends IView {
    void updateAttrDone(Integer code, String field);
}

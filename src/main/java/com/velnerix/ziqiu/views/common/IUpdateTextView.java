/*
 * View callback through which a presenter hands back a saved attribute value and its type.
 */
package com.velnerix.ziqiu.views.common;

import com.velnerix.ziqiu.views.IView;

public interface IUpdateTextView  extends IView{
    void updateAttrDone(Object text, String type);
}

/*
 * View callback invoked with no arguments when an attribute update finishes.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IBeautifulView extends IView {
    void updateAttrDone();
}

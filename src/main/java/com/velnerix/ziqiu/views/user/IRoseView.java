/*
 * View callback given a code after the rose count is updated.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IRoseView extends IView {

    void updateRoseNum(Integer code);
}

/*
 * View contract whose only added call asks the screen to finish.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IRegisterView extends IView {
    void finishActivity();
}

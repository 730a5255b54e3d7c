/*
 * Three callbacks a presenter can drive on a view: open one of two activities, or finish.
 */
package com.velnerix.ziqiu.views.common;

import com.velnerix.ziqiu.views.IView;

public interface IWelcomeView extends IView {
    void jump2SplashActivity();
    void jump2MainActivity();
    void finishActivity();
}

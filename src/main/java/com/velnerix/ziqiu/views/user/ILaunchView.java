/*
 * View contract that displays a launch ad drawable and can finish itself.
 */
package com.velnerix.ziqiu.views.user;

import android.graphics.drawable.Drawable;

import com.velnerix.ziqiu.views.IView;

public interface ILaunchView extends IView {

    void setLaunchAd(Drawable drawable);

    void finishActivity();

}

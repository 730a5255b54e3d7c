/*
 * Contract for the launch screen: a connectivity check, the launch drawable, and login-event
 * registration.
 */
package com.velnerix.ziqiu.presenters.user;

public interface ILaunchPresenter {

    boolean checkInternet();

    void initLaunchDrawable();

    void registerLoginEvent();
}

/*
 * Presenter contract for a connectivity check and for starting a timed task.
 */
package com.velnerix.ziqiu.presenters.common;

public interface IWelcomePresenter {

    boolean checkInternet();

    void startTimeTask();
}

/*
 * Presenter contract that checks connectivity and updates one user attribute by type.
 */
package com.velnerix.ziqiu.presenters.common;

public interface IUpdateTextPresenter {

    boolean checkInternet();

    void mifUserAttr(String text, String type);


}

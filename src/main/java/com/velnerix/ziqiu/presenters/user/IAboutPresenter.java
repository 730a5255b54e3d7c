/*
 * Contract for sending a mifUserAttr update with an Integer and a nation string.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IAboutPresenter {

    void mifUserAttr(Integer text, String nation);

}

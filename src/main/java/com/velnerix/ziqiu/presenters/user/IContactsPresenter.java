/*
 * Contract for a connectivity check plus a mifUserAttr update taking an Integer and a nation.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IContactsPresenter {
    boolean checkInternet();
    void mifUserAttr(Integer text, String nation);
}

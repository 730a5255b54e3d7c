/*
 * Contract for a connectivity check plus a mifUserAttr update with an untyped value and a nation.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IFavouritePresenter {
    boolean checkInternet();
    void mifUserAttr(Object text,String nation);
}

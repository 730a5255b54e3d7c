/*
 * Contract for a three-argument mifUserAttr update and for fetching user attributes by type.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IUserCenterPresenter {
    void mifUserAttr(Object text ,String nation , String attr);

    void getUserAttr(Integer type);
}

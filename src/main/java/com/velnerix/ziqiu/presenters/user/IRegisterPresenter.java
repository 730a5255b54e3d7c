/*
 * Contract for mobile registration with a code, password, birthday and oid, plus third-party auth.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IRegisterPresenter {
    boolean checkInternet();
    void register(String mobile, String code, String password, long birthday, int oid);
    void startThirdPartAuth(String value , long type);
}

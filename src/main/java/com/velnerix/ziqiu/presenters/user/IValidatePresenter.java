/*
 * Contract for validation flows: binding a condition, requesting a code, binding a mobile, and
 * restoring the last user. It also covers changing and resetting passwords.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IValidatePresenter {
    boolean checkInternet();
    void bindData(int condition);
    void getValidateCode(String mobile);
    void bingMobile(String mobile, String code);
    void getLastUser();
    void modifyPassword(String oldPass, String newPass);
    void resetPassword(String mobile, String code, String ps);
}

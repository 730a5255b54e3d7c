/*
 * Contract for password login, restoring the last user, WeChat-code login, and third-party auth
 * and binding.
 */
package com.velnerix.ziqiu.presenters.user;

public interface ILoginPresenter {
    boolean checkInternet();
    void login(String userName,String password);
    void getLastUser();
    void startThirdPartAuth();
    void loginWeixin(String code);
    void bindThirdPart(final String type);


}

/*
 * Login view contract: progress bar control, prefill of the last User, then finishing or moving to
 * user info editing.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.views.IView;

public interface ILoginView extends IView {

    void finishActivity();

    void showProgressBar();

    void hideProgressBar();

    void initLastLoginUser(User user);

    void toEditUserInfo();

}

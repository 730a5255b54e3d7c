/*
 * Validation view contract: links protocol text in a TextView, receives a code, prefills the last
 * User, and can finish or restart launch.
 */
package com.velnerix.ziqiu.views.user;

import android.widget.TextView;

import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.views.IView;

public interface IValidateView extends IView {

    void setProtocolLink(TextView view);
    void finishActivity();

    void validateCode(String code);

    void restartLaunch();

    void initLastLoginUser(User user);
}

/*
 * View contract that shows a UserInfo and reports each finished update with its code, field and
 * new content.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.views.IView;

public interface IUserCenterView extends IView {

    void showUserAttr(UserInfo info);

    void updateAttrDone(Object code, String field, String content);
}

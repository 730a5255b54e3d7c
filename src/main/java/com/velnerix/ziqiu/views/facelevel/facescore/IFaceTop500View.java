/*
 * Contract for a screen showing the top-500 ranked users: it fills the first page, appends later
 * pages, and receives share content.
 */
package com.velnerix.ziqiu.views.facelevel.facescore;

import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFaceTop500View extends IView {
    void initTop500List(List<UserInfo> userList);

    void setMoreData(List<UserInfo> morekUserList);

    void setShareContent(ShareContent shareContent);
}

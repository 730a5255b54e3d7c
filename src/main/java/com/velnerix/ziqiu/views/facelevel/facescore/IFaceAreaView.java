/*
 * Contract for a screen that shows a region's ranked user list: it fills the first page, appends
 * later pages, and receives share content.
 */
package com.velnerix.ziqiu.views.facelevel.facescore;

import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFaceAreaView extends IView {
    void initAreaUserData(List<UserInfo> userList);

    void setMoreData(List<UserInfo> morekUserList);

    void setShareContent(ShareContent shareContent);
}

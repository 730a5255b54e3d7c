package com.velnerix.ziqiu.presenters.apply;

import com.velnerix.ziqiu.bean.entities.Contact;

/**
 * @Description: 联系人
 */

public interface IContactPresenter {

    /**
     * 刷新列表
     */
    void refresh();

    /**
     * 注册监听
     */
    void registerChange();

    /**
     * 检查是否可以聊天
     */
    void queryCanChat(Contact contact);

    /**
     * 清除未读联系人
     */
    void clearUnreadFriend();
}

package com.velnerix.ziqiu.presenters.apply;

import com.velnerix.ziqiu.bean.entities.Contact;

/**
 * @Description:说明：关注
 */

public interface IFollowerPresenter {

    /**
     * 已关注列表
     */
    void getFollowerList();

    /**
     * 绑定内容
     */
    void bindData(int position);

    /**
     * 加载更多
     */
    void loadMoreData(int lastPosition);

    /**
     * 检查是否有网络
     */
    boolean checkInternet();

    /**
     * 关注人
     */
    void submitFollowUser(Contact contact);

    /**
     * 检查是否可以聊天
     */
    void queryCanChat(Contact contact);

    /**
     * 清除未读关注
     */
    void clearUnreadCount();
}

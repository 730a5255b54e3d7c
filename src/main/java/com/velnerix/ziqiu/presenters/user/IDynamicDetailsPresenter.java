/*
 * Contract for a dynamic's detail screen: initializing from string data, and paging, submitting
 * and praising comments. It also covers deleting or reporting a dynamic, checking whether chat is
 * allowed, and following the user.
 */
package com.velnerix.ziqiu.presenters.user;

import com.velnerix.ziqiu.bean.entities.Dynamic;

public interface IDynamicDetailsPresenter {
    void initDetailData(String data);

    void getCommentList(Integer typeRefId, Integer page, Integer pageSize); //获取评论列表

    void submitComment(String content, Integer typeRefId); //提交评论

    void submitPraise(int id); //提交点赞

    void getPraiseHeaderList( int typeRefId); //获取点赞列表

    void delMyFacescoreshow(final long id, final Dynamic dynamic); //删除动态

    void queryCanChat(final Dynamic dynamic); //查看是否能聊天

    void reportFacescoreshow(long id, String content);//举报动态

    void submitFollowUser(int userId);

}

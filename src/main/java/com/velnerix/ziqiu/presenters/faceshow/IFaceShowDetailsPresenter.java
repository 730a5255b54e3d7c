package com.velnerix.ziqiu.presenters.faceshow;

/**
 * Loads one item's details; unlike the other ids here, this one is passed as a String.
 */
public interface IFaceShowDetailsPresenter {
    /**
     * 获取评论列表
     * @param page      页码
     * @param rows      每页请求数量
     * @param oid       评论对象的 ID
     */
    void getCommentList(Integer page, Integer rows, Integer oid);

    /**
     * 提交评论
     */
    void submitComment(String content, Integer oid);

    /**
     * 举报
     */
    void commitInform(int type, int uid);

    /**
     * 提交点赞
     */
    void submitPraise(int oid);

    /**
     * 提交关注
     */
    void submitFollowUser(int uid);

    void initDetailData(String id);

    /**
     * Opens a chat with the given user.
     */
    void sendMessage(String username);
}

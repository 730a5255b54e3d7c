/*
 * Declares the operations of the face-show list presenter: paged list loading, praising,
 * commenting, a connectivity check and ad fetching.
 */
package com.velnerix.ziqiu.presenters.faceshow;

public interface IFaceShowPresenter {

    void getFaceShowList(Integer userid, int page, boolean fromHeaderRefresh);

    /**
     * 点赞
     */
    void submitPraise(int type, int uid);

    /**
     * 评论
     * @param content   评论内容
     */
    void submitComment(String content, Integer uid, int type);

    boolean checkInternet();

    void getAds(int adtypeid);
}

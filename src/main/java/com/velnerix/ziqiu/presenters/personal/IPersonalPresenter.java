/*
 * Contract for the personal profile presenter. It covers a network check; loading a user's
 * profile, photos, gifts, browsing records and photo wall; follow, PK and video verification
 * submissions; a chat-permission query; and register methods for profile, gift, album, login,
 * contact and dynamic events.
 */
package com.velnerix.ziqiu.presenters.personal;

import com.velnerix.ziqiu.bean.entities.UserInfo;

/**
 * description:个人资料Presenter
 */
public interface IPersonalPresenter {

    boolean checkInternet();

    void getUserFacescoreshow(Integer uid, Integer imageType, Integer pageNum);

    void getFriendInfo();

    void getBrowsingRecordList(String nowTime);

    void getUserUpdateAttr();

    void mifUserAttr(String tag, String gift_id);

    void getUserAttr(Integer uid);

    void getUserImgList(Integer uid, Long nowTime);

    void submitFollowUser(int uid);

    void getUserGifts(Integer userId);

    /**
     * 提交PK请求
     */
    void intoPk();

    /**
     * description:注册刷资料成功的事件
     */
    void registerRefUserEvent();

    /**
     * 注册礼物变化事件
     */
    void registerGiftChangeEvent();

    void registerQiubiChangeEvent();

    void registerJudgeCountChange();

    void queryCanChat(UserInfo userInfo);

    void registerLoginOkEvent();

    /**
     * 注册 相册照片更新成功事件
     */
    void registerRefUserImgEvent();

    void registerContactEvent();

    void registerPublishDynamicEvent();

    /**
     * 提交视频验证
     */
    void submitCheckVideo(String templateId, String videoPath);

    void getPhotoWall(Integer userId);
}

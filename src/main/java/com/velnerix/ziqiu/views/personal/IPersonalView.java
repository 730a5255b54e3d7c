/*
 * Profile-screen callbacks that receive entities already extracted, such as lists of Dynamic,
 * Present and UserImg, instead of IPersonalFragmentView's bean.data types. Besides display methods
 * it carries dialog and navigation hooks: showRoseRemainAlert, showUseRoseDialog and
 * jump2ChatActivity.
 */
package com.velnerix.ziqiu.views.personal;

import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.bean.entities.RelationshipCount;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IPersonalView extends IView {

    void showUserAttr(UserInfo userInfo);
    void refUserImg(MifUserImg img);
    void refUser(MifUserAttr attr);
    void showRelationshipcount(RelationshipCount relationshipCount);
    void showState(List<Dynamic> dynamics);
    void showPresent(List<Present> presents);
    void showPicsWall(StringData data);
    void loginOk(LoginEvent event);
    void publishDynamic(PublishDynamicEvent event);
    /**
     * Receives a ready-made message string to show.
     */
    void showRoseRemainAlert(String msg);
    void showUseRoseDialog(int userId);
    /**
     * Takes a boxed Integer id, so null can be passed, alongside the image list and an int love
     * state; the fragment counterpart receives UserImgData instead.
     */
    void showFacePics(Integer uid, List<UserImg> pics, int loveState);
    void finishAttention(int userId);
    /**
     * The user id arrives as a String here, while the other id parameters in this interface are
     * int or Integer.
     */
    void jump2ChatActivity(String userId);
    void showBeautifulPart(List<Integer> part);
    void showBrowsingRecord(VisitRecorderData data);
    void updateAttrDone(String alteredType, String value);
}

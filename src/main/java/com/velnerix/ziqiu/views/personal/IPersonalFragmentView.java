/*
 * Callbacks a personal fragment implements. Most take whole bean.data types such as UserInfoData
 * and PresentData where IPersonalView takes extracted entities or lists, so an implementation
 * reads the payload itself. LoginEvent and PublishDynamicEvent from the bus arrive through loginOk
 * and publishDynamic.
 */
package com.velnerix.ziqiu.views.personal;

import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.data.RelationshipData;
import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.UpdateAttrData;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.bean.data.UserInfoData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.entities.JudgeBean;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IPersonalFragmentView extends IView {

    void showUserAttr(UserInfoData data);
    void refUserImg(MifUserImg img);
    void refUser(MifUserAttr attr);
    void showRelationshipcount(RelationshipData data);
    void showState(DynamicListData dydata);
    void showPresent(PresentData presentData);
    void showPicsWall(StringData data);
    void loginOk(LoginEvent event);
    void publishDynamic(PublishDynamicEvent event);
    /**
     * Unlike IPersonalView.showFacePics, takes a primitive int id and one UserImgData, with no
     * separate love-state argument.
     */
    void showFacePics(int userId,UserImgData data);
    void finishAttention(int userId);
    void showBeautifulPart(List<Integer> list_id);
    void showBrowsingRecord(VisitRecorderData data);
    /**
     * Same two-string shape as IPersonalView.updateAttrDone: the updated attribute's name and its
     * new value.
     */
    void updateAttrDone(String updateName, String updateValue);
    /**
     * This and the three callbacks below have no counterpart in IPersonalView.
     */
    void showUpdateAttr(UpdateAttrData data);
    void QiubiChanged(QiubiBean qb);
    void intoPkDone();
    void judgeCountChange(JudgeBean bean);
}

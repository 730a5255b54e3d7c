/*
 * Contract for a screen listing schools as FaceScoreMain entries: it fills the first page, appends
 * further entries, and receives share content.
 */
package com.velnerix.ziqiu.views.facelevel.facescore;

import com.velnerix.ziqiu.bean.entities.FaceScoreMain;
import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFaceSchoolView extends IView {
    void initSchoolBeautyData(List<FaceScoreMain> schoolList);

    void setMoreData(List<FaceScoreMain> morekUserList);

    void setShareContent(ShareContent shareContent);
}

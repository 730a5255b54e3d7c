/*
 * Contract for a screen that shows face-score summaries: the city and top-500 sections take one
 * entry each, games take a list, and schools take a list plus one school.
 */
package com.velnerix.ziqiu.views.facelevel.facescore;

import com.velnerix.ziqiu.bean.entities.FaceScoreMain;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFaceScoreView extends IView {
    void showFaceScorecityList(FaceScoreMain cityMainList);
    void showFaceScoretop500List(FaceScoreMain  top500MainList);
    void showFaceScoregameList(List<FaceScoreMain> gameMainList);
    void showFaceScoreschoolList(List<FaceScoreMain>  top20SchoolMainList,FaceScoreMain school);

}

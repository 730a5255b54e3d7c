/*
 * View contract for the face library list: it receives loaded users to show and is told when a
 * refresh ends.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary;

import com.velnerix.ziqiu.bean.entities.FaceLibraryUser;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

/**
 * 颜值库接口
 */
public interface IFaceLibraryView extends IView {


    void showFaceLibraryData(List<FaceLibraryUser> faceLibraryUserList);

    void finishRefresh();
}

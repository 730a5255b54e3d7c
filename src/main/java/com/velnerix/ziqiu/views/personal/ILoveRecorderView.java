/*
 * Mirrors IVisitRecorderView's five list callbacks with LoveRecordList.LoveRecord items instead of
 * VisitRecorder, and adds cancelSuccess for an int user id.
 */
package com.velnerix.ziqiu.views.personal;

import com.velnerix.ziqiu.bean.entities.LoveRecordList;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface ILoveRecorderView extends IView {
    void initVisitorData(List<LoveRecordList.LoveRecord> mRecordList);

    void initTotalRecorder(int total);

    void setMoreData(List<LoveRecordList.LoveRecord> mRecordList);

    void switchItemCheckState();

    void removeRecorders(List<LoveRecordList.LoveRecord> recorders);

    void cancelSuccess(int userId);
}

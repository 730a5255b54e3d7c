/*
 * List-screen callbacks over VisitRecorder items: an initial list, a total count, items to append,
 * a check-state toggle and removal of given records.
 */
package com.velnerix.ziqiu.views.personal;

import com.velnerix.ziqiu.bean.entities.VisitRecorder;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IVisitRecorderView extends IView {
    void initVisitorData(List<VisitRecorder> mRecordList);

    void initTotalRecorder(int total);

    void setMoreData(List<VisitRecorder> mRecordList);

    void switchItemCheckState();

    void removeRecorders(List<VisitRecorder> recorders);
}

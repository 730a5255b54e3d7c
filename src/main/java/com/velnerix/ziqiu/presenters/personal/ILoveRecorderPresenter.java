/*
 * Contract for a presenter that loads and pages love records of a set type, deletes selections and
 * cancels a love by uid.
 */
package com.velnerix.ziqiu.presenters.personal;

import com.velnerix.ziqiu.bean.entities.LoveRecordList;

import java.util.List;

public interface ILoveRecorderPresenter {

    boolean checkInternet();
    void bindData(int type);
    void getVisitorList();
    void loadMoreData(int page);
    void deleteSelectRecorder(List<LoveRecordList.LoveRecord> visitRecorders);
    void loveCancel(int uid);
}

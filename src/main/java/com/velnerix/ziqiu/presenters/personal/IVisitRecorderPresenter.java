/*
 * Contract for a presenter that loads, pages and deletes visit records of a set type.
 */
package com.velnerix.ziqiu.presenters.personal;

import com.velnerix.ziqiu.bean.entities.VisitRecorder;

import java.util.List;

public interface IVisitRecorderPresenter {

    boolean checkInternet();
    void bindData(int type);
    void getVisitorList();
    void loadMoreData(int page);
    void deleteSelectRecorder(List<VisitRecorder> visitRecorders);
}

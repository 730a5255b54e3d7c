/*
 * Contract for the comment list: a connectivity check, binding an id, and loading the first page
 * or later pages.
 */
package com.velnerix.ziqiu.presenters.user;

public interface ICommentListPresenter {
    boolean checkInternet();
    void bindData(int oid);
    void getCommentList();
    void loadMoreData(int page);
}

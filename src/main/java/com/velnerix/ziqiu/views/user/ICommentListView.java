/*
 * View contract that takes an initial list of comments and, separately, lists loaded later.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface ICommentListView extends IView {

    void initCommentData(List<Comment> comments);

    void setMoreData(List<Comment> comments);
}

/*
 * Declares the callbacks a presenter uses to put a Dynamic's details and its comments on screen,
 * report praise, comment and attention results, and open a chat by user name.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow;

import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFaceShowDetailsView extends IView {

    void initDetailView(Dynamic dynamic);

    void finishPraise(int result);

    void finishComment();

    void finishAttention(int result);

    void jump2ChatActivity(String userName);

    void showComment(List<Comment> comments);
}

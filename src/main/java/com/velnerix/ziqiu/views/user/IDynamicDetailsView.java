/*
 * View contract for one Dynamic's detail screen: it receives the item, its praise headers and
 * comments, and the outcomes of praise, attention, comment and delete. It also shows rose prompts
 * and jumps to chat with a result string.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.bean.data.PraiseHeaderData;
import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IDynamicDetailsView extends IView {

    void showPraiseHeaderList(PraiseHeaderData data);

    void initDetailView(Dynamic data);

    void showComment(List<Comment> data);

    void finishPraise(int praiseCount);

    void finishAttention(int isAttention);

    void finishComment();

    void deleteDone(Dynamic dynamic);

    void showUseRoseDialog(int roseNum);

    void showRoseRemainAlert(String result);

    void jump2ChatActivity(String result);

}

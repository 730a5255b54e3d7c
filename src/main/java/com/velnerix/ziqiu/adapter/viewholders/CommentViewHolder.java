/*
 * Binds one Comment into a list row: the author's face score, avatar, nickname and level badge,
 * then the comment text and its time. All six views are written on every bind.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.ZiQiuUtils;

public class CommentViewHolder extends EfficientViewHolder<Comment> {
    public CommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Comment comment) {
        TextView tv_facelevel = findViewByIdEfficient(R.id.tv_facelevel);
        ZiQiuUtils.setFaceScore(getContext(), tv_facelevel, comment.isCheck, comment.beautyStage, comment.beauty);
        SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
        SimpleDraweeUtils.setUrl(sdv, "!w1080Ah", comment.avatorUrl);
        setText(R.id.tv_name, comment.nickName);
        TextView tv_valueLevel = findViewByIdEfficient(R.id.tv_valuelevel);
        ZiQiuUtils.showVIP(tv_valueLevel, comment.level);
        setText(R.id.tv_content, comment.content);
        // datetime goes through Long.valueOf before formatting, so it must hold a value that
        // Long.valueOf accepts.
        setText(R.id.tv_date, FormatUtils.dateTime(Long.valueOf(comment.datetime)));
    }
}

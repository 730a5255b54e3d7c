/*
 * Binds one posted show to a feed row: cover image, avatar, age badge styled by sex, distance,
 * time, counters, nickname, face score, VIP badge and an optional mood line. Clicks on the praise
 * and comment areas go to an AttentionAndCommentListener registered through setmListener. The
 * listener is read when a click happens, not when the row binds, so it can be set before or after
 * binding. While it is null, clicks do nothing.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.ZiQiuUtils;

public class FaceShowViewHolder extends EfficientViewHolder<Dynamic> {

    private AttentionAndCommentListener mListener;

    /**
     * Callbacks for the two tappable areas. A tap on the praise area calls attention with the
     * bound post's id, and a tap on the comment area calls comment with no argument.
     */
    public interface AttentionAndCommentListener {
        void attention(int id);

        void comment();
    }

    public void setmListener(AttentionAndCommentListener listener) {
        this.mListener = listener;
    }

    public FaceShowViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final Dynamic userShow) {
        // A null item leaves the row untouched.
        if (userShow != null) {
            SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
            SimpleDraweeView sdv_avatar = findViewByIdEfficient(R.id.sdv_avatar);
            TextView tv_age = findViewByIdEfficient(R.id.tv_age);
            TextView tv_time = findViewByIdEfficient(R.id.tv_time);
            TextView tv_valuelevel = findViewByIdEfficient(R.id.tv_valuelevel);
            TextView tv_mood = findViewByIdEfficient(R.id.tv_mood);
            TextView tv_distance = findViewByIdEfficient(R.id.tv_distance);
            View v_line = findViewByIdEfficient(R.id.v_line);

            // Only the first image is shown, and only when the list is non-empty, so a post
            // without images leaves the cover as it was.
            if (userShow.imgs != null && userShow.imgs.size() > 0)
                SimpleDraweeUtils.setUrl(sdv, "!w720Ah", userShow.imgs.get(0).url);
            if (userShow.avatorUrl != null)
                SimpleDraweeUtils.setUrl(sdv_avatar, "!w200Ah", userShow.avatorUrl);
            // Sex 1 gets the blue badge with the male icon; every other value, including 0, gets
            // the pink badge with the female icon.
            if (userShow.sex == 1) {
                tv_age.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_blue_2r));
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male,0,0,0);
            }else{
                tv_age.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_pink_2r));
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female,0,0,0);
            }
            tv_distance.setText(ZiQiuUtils.formatDistance(userShow.distance));
            tv_age.setText(userShow.age + "");
            tv_time.setText(FormatUtils.dateTime(Long.valueOf(userShow.createDatetime)));
            setText(R.id.tv_praisecount, userShow.praiseNumber+"");
            setText(R.id.tv_commentcount, userShow.commentNumber+"");
            setText(R.id.tv_pics, userShow.imgCount+"");
            setText(R.id.tv_browsecount, userShow.browsingNumber+"");
            // imgCount fills both tv_pics and tv_pic.
            setText(R.id.tv_pic, userShow.imgCount+"");
            // A null nickname is written as an empty string, so the text view is reset on every
            // rebind.
            if(userShow.nickName!=null)
                setText(R.id.tv_nickname, userShow.nickName+"");
            else
                setText(R.id.tv_nickname, "");
            setText(R.id.tv_facelevel, userShow.beauty + "'");

            ZiQiuUtils.showVIP(tv_valuelevel, userShow.level);

            // The mood text and its divider line are shown together only for a non-empty mood, and
            // hidden together otherwise.
            if (userShow.mood != null && userShow.mood.length() > 0) {
                tv_mood.setVisibility(View.VISIBLE);
                tv_mood.setText(userShow.mood + "");
                v_line.setVisibility(View.VISIBLE);
            } else {
                tv_mood.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }

            /**
             * 点赞点击事件
             */
            findViewByIdEfficient(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // userShow is captured as final, so the id passed is that of the post bound
                    // when this listener was set. Each rebind replaces the listener.
                    if (mListener != null) {
                        mListener.attention(userShow.id);
                    }
                }
            });

            /**
             * 评论点击事件
             */
            findViewByIdEfficient(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.comment();
                    }
                }
            });
        }

    }
}

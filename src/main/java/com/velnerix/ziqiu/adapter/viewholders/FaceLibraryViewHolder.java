/*
 * Binds one FaceLibraryUser into a row: face score, avatar, distance, time of last activity and,
 * where the layout has one, a level badge.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.FaceLibraryUser;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.ZiQiuUtils;

public class FaceLibraryViewHolder extends EfficientViewHolder<FaceLibraryUser> {
    public FaceLibraryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, FaceLibraryUser object) {
        FaceLibraryUser user = object;
        TextView tv_facelevel = findViewByIdEfficient(R.id.tv_facelevel);
        ZiQiuUtils.setFaceScore(getContext(), tv_facelevel, user.isCheck, user.beautyStage, user.beauty);
        SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
        // A null image leaves the avatar view untouched.
        if(user.image!=null) {
            SimpleDraweeUtils.setUrl(sdv, "!w200Ah", user.image);
        }
        setText(R.id.tv_distance, ZiQiuUtils.formatDistance(user.distance));
        // lastActiveDate goes through Long.valueOf before formatting, so it must parse as a long.
        setText(R.id.tv_time, FormatUtils.dateTime(Long.valueOf(user.lastActiveDate)));
        TextView tv_mvplevel = findViewByIdEfficient(R.id.tv_mvplevel);
        // The null check lets layouts without tv_mvplevel share this holder.
        if (tv_mvplevel != null) {
            ZiQiuUtils.showVIP(tv_mvplevel, user.level);
        }
    }
}

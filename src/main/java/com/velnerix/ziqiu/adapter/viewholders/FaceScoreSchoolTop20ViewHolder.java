/*
 * Binds one ranked user in a school top-20 list. It loads the user's image with rounded corners
 * and fills in rank, nickname and face score. It also sets a VIP badge whose background colour
 * depends on the level. The adapter library calls updateView for each row it binds, and row views
 * are found through findViewByIdEfficient.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class FaceScoreSchoolTop20ViewHolder extends EfficientViewHolder<UserInfo> {
    public FaceScoreSchoolTop20ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, UserInfo user) {
        SimpleDraweeView draweeView = findViewByIdEfficient(R.id.sdv_schooltop20);
        SimpleDraweeUtils.setUrl(draweeView, "!w200Ah", user.image);
        setText(R.id.tv_ranking, "TOP" + user.ranking);
        setText(R.id.tv_nickname, user.nickName);
        setText(R.id.tv_facescore, user.beauty + "");
        TextView tvvip = findViewByIdEfficient(R.id.tv_vip);
        tvvip.setText("VIP" + user.level);
        // Level is boxed, so the null check stops the switch from unboxing null. Levels 1-2 get
        // red, 3-5 yellow, 6-9 black, and 0 or anything above 9 gray, so level 4 gives a yellow
        // badge.
        if (user.level != null) {
            switch (user.level) {
                case 0:
                    tvvip.setBackgroundResource(R.drawable.bg_vip_gray);
                    break;
                case 1:
                case 2:
                    tvvip.setBackgroundResource(R.drawable.bg_vip_red);
                    break;
                case 3:
                case 4:
                case 5:
                    tvvip.setBackgroundResource(R.drawable.bg_vip_yellow);
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    tvvip.setBackgroundResource(R.drawable.bg_vip_black);
                    break;
                default:
                    tvvip.setBackgroundResource(R.drawable.bg_vip_gray);
                    break;
            }
        }
        //圆角
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);
        // A 10-unit corner radius with circle rounding turned off gives a rectangle with rounded
        // corners instead of a circular crop.
        roundingParams.setRoundAsCircle(false);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
    }
}

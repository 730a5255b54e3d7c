/*
 * Binds one entry of a top-500 list: rounded image, VIP badge, nickname, face score, identity, sex
 * icon, age, rank and location.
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
import com.velnerix.ziqiu.utils.ZiQiuUtils;

public class FaceTop500ViewHolder extends EfficientViewHolder<UserInfo> {
    public FaceTop500ViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, UserInfo user) {
        // A null user leaves the row untouched.
        if (user != null) {
            SimpleDraweeView draweeView = findViewByIdEfficient(R.id.sdv_top500);
            // The image string goes straight to the drawee, without the SimpleDraweeUtils size
            // suffix the other holders add.
            draweeView.setImageURI(user.image);
            //圆角
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);
            roundingParams.setRoundAsCircle(false);
            draweeView.getHierarchy().setRoundingParams(roundingParams);

            TextView tvvip = findViewByIdEfficient(R.id.tv_vip);
            ZiQiuUtils.showVIP(tvvip, user.level);

            setText(R.id.tv_nickname, user.nickName);
            setText(R.id.tv_facescore, user.beauty + "'");
            // The identity text is written only when present; otherwise the view keeps what it
            // held.
            if (user.IdentityName != null) {
                setText(R.id.tv_identify, user.IdentityName);
            }
            // Sex 1 shows the male icon and 2 the female icon; any other value leaves the icon
            // unchanged.
            switch (user.sex) {
                case 1:
                    setImageDrawable(R.id.sdv_sex, getResources().getDrawable(R.mipmap.agemalei));
                    break;
                case 2:
                    setImageDrawable(R.id.sdv_sex, getResources().getDrawable(R.mipmap.agefemale));
                    break;
            }
            setText(R.id.tv_age, user.age + "");
            // Rank 3 is shown as 第3名, and the location joins province and city with a middle dot.
            setText(R.id.tv_ranking, "第" + user.ranking + "名");
            setText(R.id.tv_position, user.provinceName + "·" + user.cityName);
        }
    }
}

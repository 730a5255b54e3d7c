/*
 * Binds one user tile of a top-500 grid by loading the user's image into the drawee with rounded
 * corners; no text is set.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class FaceScoreTop500ViewHolder extends EfficientViewHolder<UserInfo> {
    public FaceScoreTop500ViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, UserInfo user) {
        SimpleDraweeView draweeView = findViewByIdEfficient(R.id.rv_item_country);
        SimpleDraweeUtils.setUrl(draweeView, "!w200Ah", user.image);
        //圆角
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);
        // The radius of 10 applies to all four corners, and turning off circle rounding keeps the
        // image rectangular.
        roundingParams.setRoundAsCircle(false);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
    }
}

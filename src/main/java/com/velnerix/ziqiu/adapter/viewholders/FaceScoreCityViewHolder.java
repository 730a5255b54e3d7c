/*
 * Binds a UserInfo's image into a rounded thumbnail.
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

public class FaceScoreCityViewHolder extends EfficientViewHolder<UserInfo> {
    public FaceScoreCityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, UserInfo user) {
        SimpleDraweeView draweeView = findViewByIdEfficient(R.id.rv_item_country);
        SimpleDraweeUtils.setUrl(draweeView, "!w200Ah", user.image);
        // Rounds the corners with radius 10 and explicitly turns circle mode off, so the image
        // stays a rounded rectangle rather than a circle. The setting is reapplied on every bind.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(10);
        roundingParams.setRoundAsCircle(false);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
    }
}

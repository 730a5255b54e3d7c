/*
 * Binds one school tile in a face-score grid using one of three layouts: an add-more tile, an
 * empty school showing only its title, or a school showing its first user's image and nickname.
 * Both text views get an explicit visibility in every branch, so a recycled tile never keeps the
 * layout of its previous item.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.broil.support.utils.AppUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class FaceScoreSchoolViewHolder extends EfficientViewHolder<FaceScoreMain> {
    public FaceScoreSchoolViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, FaceScoreMain faceScoreMain) {
        SimpleDraweeView draweeView = findViewByIdEfficient(R.id.rv_item_school);
        // The literal title ADD_MORE marks the add-more tile. Title must be non-null, since equals
        // is called on it.
        if (faceScoreMain.title.equals("ADD_MORE")) {
            Uri uri = Uri.parse("res://" + AppUtils.getPackageName(context) + "/" + R.drawable.face_school_more);
            draweeView.setImageURI(uri);
            setVisibility(R.id.tv_school, View.GONE);
            setVisibility(R.id.tv_name, View.GONE);
        } else if (faceScoreMain.users == null) {
            Uri uri = Uri.parse("res://" + AppUtils.getPackageName(context) + "/" + R.drawable.face_school_empty);
            draweeView.setImageURI(uri);
            setVisibility(R.id.tv_school, View.VISIBLE);
            setVisibility(R.id.tv_name, View.GONE);
            setText(R.id.tv_school, faceScoreMain.title);
        } else {
            // On reaching this branch, users is non-null and must hold at least one entry, since
            // its first element is read.
            SimpleDraweeUtils.setUrl(draweeView, "!w200Ah", faceScoreMain.users.get(0).image);
            setVisibility(R.id.tv_school, View.VISIBLE);
            setVisibility(R.id.tv_name, View.VISIBLE);
            setText(R.id.tv_school, faceScoreMain.title);
            setText(R.id.tv_name, faceScoreMain.users.get(0).nickName);
            //圆角
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);
            roundingParams.setRoundAsCircle(false);
            draweeView.getHierarchy().setRoundingParams(roundingParams);
        }
    }
}

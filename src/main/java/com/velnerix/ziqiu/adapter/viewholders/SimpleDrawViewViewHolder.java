/*
 * Shows an AD's banner image by passing its img URL to SimpleDraweeUtils.setUrl with the
 * "!w1080Ah" argument.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.AD;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class SimpleDrawViewViewHolder extends EfficientViewHolder<AD> {

    public SimpleDrawViewViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, AD ad) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.sdv);
        // The ad must not be null, because img is read without a check.
        SimpleDraweeUtils.setUrl(sdv,"!w1080Ah",ad.img);
    }
}

/*
 * Shows one image URL string in a wall tile by passing it to SimpleDraweeUtils.setUrl with the
 * "!w200Ah" argument.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class ImgWallViewHolder extends EfficientViewHolder<String> {
    public ImgWallViewHolder(View itemView) {
        super(itemView);
    }
    @Override
    protected void updateView(Context context, String object) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.sdv);
        // A null item skips the load, so the reused view keeps whatever image the previous bind
        // set.
        if(object != null){
            SimpleDraweeUtils.setUrl(sdv,"!w200Ah","" + object);
        }
    }
}

/*
 * Shows one avatar from a PraiseHeader, with its height set so that seven fit across the screen
 * after a fixed 96dp is taken off.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.PraiseHeader;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class PraiseHeaderViewHolder extends EfficientViewHolder<PraiseHeader> {

    public PraiseHeaderViewHolder(View itemView) {
        super(itemView);
    }
    @Override
    protected void updateView(Context context, PraiseHeader comment) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.sdv);
        ViewGroup.LayoutParams params = sdv.getLayoutParams();
        // Height is (screen width minus 96dp in pixels) / 7, using integer division. For example,
        // width 1080 with 96dp as 288px gives 792 / 7 = 113px. Only the height changes; the width
        // comes from the layout.
        params.height = (ScreenUtils.getScreenW(context)- ScreenUtils.dpToPxInt(context,96.0F))/7;
        sdv.setLayoutParams(params);
        SimpleDraweeUtils.setUrl(sdv,"!w100Ah",comment.avatorUrl);
    }
}

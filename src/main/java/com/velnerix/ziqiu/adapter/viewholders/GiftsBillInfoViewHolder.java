/*
 * Shows one line of a gift bill's detail: gift icon, count, name, and price followed by 求币.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.MyPresentInfo;

public class GiftsBillInfoViewHolder extends EfficientViewHolder<MyPresentInfo.PresentInfo> {
    public GiftsBillInfoViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, MyPresentInfo.PresentInfo object) {

        SimpleDraweeView sdv_gift = findViewByIdEfficient(R.id.sdv_gift);
        sdv_gift.setImageURI(object.iconUrl);

        setText(R.id.tv_count,object.count+"");
        setText(R.id.tv_giftname,object.name);
        // Unlike GiftInnerViewHolder, the price is not cast, so its full value is printed,
        // including any fraction.
        setText(R.id.tv_price,object.price+"求币");
    }

}

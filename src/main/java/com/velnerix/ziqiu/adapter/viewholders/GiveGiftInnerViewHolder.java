/*
 * Binds one selectable gift cell: icon and price in 求币, with a click listener attached to the
 * whole cell.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Present;

public class GiveGiftInnerViewHolder extends EfficientViewHolder<Present> {
    public GiveGiftInnerViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, Present object) {
        SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
        sdv.setImageURI(object.url);
        // The price is printed as is, without the integer cast that GiftInnerViewHolder applies.
        setText(R.id.tv_price,object.price+"求币");
        TextView view = findViewByIdEfficient(R.id.tv_count);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}

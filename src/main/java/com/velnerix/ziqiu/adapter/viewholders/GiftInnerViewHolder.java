/*
 * Binds one gift cell in a grid: icon, price in 求币 and count.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Present;

public class GiftInnerViewHolder extends EfficientViewHolder<Present> {
    public GiftInnerViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, Present object) {
        SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
        sdv.setImageURI(object.url);
        // The cast applies to price before concatenation and drops any fraction, so a price of
        // 12.7 shows as 12求币.
        setText(R.id.tv_price, (int)object.price+"求币");
        TextView tv_count = findViewByIdEfficient(R.id.tv_count);
        tv_count.setText(object.count+"");
    }
}

/*
 * Shows one gift bill entry with its date, total and note, and styles it by bill type with an icon
 * and a money colour.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.broil.support.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.PresentBillBean;

public class GiftsBillViewHolder extends EfficientViewHolder<PresentBillBean> {
    public GiftsBillViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, PresentBillBean object) {

        // create_time is shown as month/day only, so entries from different years can show the
        // same date.
        setText(R.id.tv_date,DateUtils.getStringByFormat(object.create_time,"MM/dd"));
        setText(R.id.tv_money,object.totalPrice+"求币");
        setText(R.id.tv_detail,object.note);

        SimpleDraweeView sdv_style = findViewByIdEfficient(R.id.sdv_style);
        // tv_money is fetched again as a TextView because its colour, not just its text, depends
        // on the type.
        TextView tvMoney = findViewByIdEfficient(R.id.tv_money);

        // Types 1 to 4 use the gift_get, gift_buy, gift_tomoney and gift_give icon and colour
        // pairs; any other type leaves both as they were.
        switch (object.type){
            case 1:
                sdv_style.setBackgroundResource(R.mipmap.gift_get);
                tvMoney.setTextColor(getResources().getColor(R.color.gift_get));
                break;
            case 2:
                sdv_style.setBackgroundResource(R.mipmap.gift_buy);
                tvMoney.setTextColor(getResources().getColor(R.color.gift_buy));
                break;
            case 3:
                sdv_style.setBackgroundResource(R.mipmap.gift_tomoney);
                tvMoney.setTextColor(getResources().getColor(R.color.gift_tomoney));
                break;
            case 4:
                sdv_style.setBackgroundResource(R.mipmap.gift_give);
                tvMoney.setTextColor(getResources().getColor(R.color.gift_give));
                break;
        }
    }

}

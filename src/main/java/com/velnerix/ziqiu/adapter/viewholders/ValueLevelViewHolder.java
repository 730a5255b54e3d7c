package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.ValueLevelDetail;

/**
 * A row of the wealth-level table (layout item_valueleveldetails): the level, the coins it takes,
 * its money and its authentication money.
 */
public class ValueLevelViewHolder extends EfficientViewHolder<ValueLevelDetail.ValueLevel> {

    public ValueLevelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, ValueLevelDetail.ValueLevel level) {
        setText(R.id.tv_level, "VIP" + level.level);
        setText(R.id.tv_price, String.valueOf(level.price));
        setText(R.id.tv_money, String.valueOf(level.money));
        setText(R.id.tv_authmoney, String.valueOf(level.authenticationMoney));
    }
}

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
        // Tiers 101-105 and 201-202 are SVIP1-5 and TVIP1-2, as UpdateValueLevelActivity names them.
        int l = level.level;
        setText(R.id.tv_level, (l < 100 ? "VIP" : l < 200 ? "SVIP" : "TVIP") + l % 100);
        setText(R.id.tv_price, String.valueOf(level.price));
        setText(R.id.tv_money, String.valueOf(level.money));
        setText(R.id.tv_authmoney, String.valueOf(level.authenticationMoney));
    }
}

package com.velnerix.ziqiu.adapter.viewholders;

import android.view.View;

/**
 * The level rows of the new wealth-level screen (layout item_valueleveldetails_new), bound as
 * ValueLevelViewHolder binds them.
 */
public class ValueLevelNewViewHolder extends ValueLevelViewHolder {

    public ValueLevelNewViewHolder(View itemView) {
        super(itemView);
    }
}

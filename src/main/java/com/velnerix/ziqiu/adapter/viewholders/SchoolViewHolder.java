/*
 * Shows a School's name as the row title.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.School;

public class SchoolViewHolder extends EfficientViewHolder<School> {

    public SchoolViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The School parameter is named user. Only getName() is read, and a null School throws here.
     */
    @Override
    protected void updateView(Context context, School user) {
        TextView tv = (TextView)findViewByIdEfficient(R.id.tv_title);
        tv.setText(user.getName());
    }
}

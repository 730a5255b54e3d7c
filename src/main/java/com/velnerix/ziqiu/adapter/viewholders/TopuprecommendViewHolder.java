/*
 * Shows one top-up package: a price of 0 marks the custom-amount entry, and any other price marks
 * a fixed coin package. Tapping tv_topup calls back into the hosting TopUpActivity, which must be
 * the context. It opens either the package dialog with the formatted price and coin amount, or the
 * custom dialog.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.TopUpBean;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpActivity;

import java.text.DecimalFormat;

public class TopuprecommendViewHolder extends EfficientViewHolder<TopUpBean> {

    public TopuprecommendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(final Context context, final TopUpBean object) {
        // A null item binds nothing, so the reused views and click listener stay as the previous
        // bind left them.
        if(object != null){
            final DecimalFormat df = new DecimalFormat("0.00");
            findViewByIdEfficient(R.id.tv_topup).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(object.price != 0){
                        ((TopUpActivity)context).showTopUpDialog(df.format(object.price),""+object.qiuMoney);
                    }else{
                        ((TopUpActivity)context).showCustormTopupdialog();
                    }
                }
            });
            TextView tv_money = (TextView) findViewByIdEfficient(R.id.tv_money);
            // For example, price 6 and qiuMoney 60 show 60求币 and ￥6.00. The custom entry hides the
            // price with INVISIBLE, so the layout keeps its space.
            if(object.price != 0){
                setText(R.id.tv_qiu, object.qiuMoney+"求币");
                setText(R.id.tv_money, "￥"+df.format(object.price));
                tv_money.setVisibility(View.VISIBLE);
            }else{
                setText(R.id.tv_qiu, "自定义");
                tv_money.setVisibility(View.INVISIBLE);
            }
        }
    }
}

/*
 * Renders one row of the coin history: the date, a one-character type badge, the signed amount, a
 * detail line and, for withdrawals only, a review status. Type 2 is a withdrawal, shown with a
 * minus sign, a blue badge and blue amount text. Every other type is treated as a top-up, shown
 * with a plus sign, an orange badge, different amount colour and no status.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.broil.support.utils.DateUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.TopupRecord;

import java.text.DecimalFormat;

public class TopupRecordViewHolder extends EfficientViewHolder<TopupRecord.Topups> {

    public TopupRecordViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, TopupRecord.Topups object) {
        // The datetime is formatted as yyyy-MM-dd, so the time of day is dropped.
        setText(R.id.tv_date, DateUtils.getStringByFormat(object.datetime,"yyyy-MM-dd"));
        TextView tv_style = (TextView)findViewByIdEfficient(R.id.tv_style);
        TextView tv_state = (TextView)findViewByIdEfficient(R.id.tv_state);

        // Formats RMB amounts with exactly two decimals, e.g. 12.5 becomes 12.50. The coin amount
        // is printed as is.
        DecimalFormat df   = new DecimalFormat("0.00");
        if(object.type == 2){//2提现
            tv_style.setText("提");
            tv_style.setBackground(context.getResources().getDrawable(R.drawable.topup_blue_circle));
            setTextColor(R.id.tv_money, Color.parseColor("#0f81fe"));
            setText(R.id.tv_money,"-"+object.qiuMoney);
            setText(R.id.tv_detail,"提现"+object.qiuMoney+"求币 折合人民币￥"+df.format(object.rmbMoney));

            tv_state.setVisibility(View.VISIBLE);//status：0审核中、1已完成、2审核失败

            // A status outside 0 to 2 leaves stateMessage empty, so the check below skips updating
            // tv_state. The view stays visible with the text and colour of its previous bind.
            String stateMessage = "";
            int color = 0;
            switch (object.status){
                case 0:
                    color = Color.parseColor("#e51931");
                    stateMessage = "审核中";
                    break;
                case 1:
                    color = Color.parseColor("#c6c6c6");
                    stateMessage = "已完成";
                    break;
                case 2:
                    color = Color.parseColor("#e51931");
                    stateMessage = "审核失败";
                    break;
                default:

                    break;
            }
            if(stateMessage != null && stateMessage.length() > 0){
                tv_state.setText(stateMessage);
                tv_state.setTextColor(color);
            }
        }else{
            tv_style.setText("充");
            tv_style.setBackground(context.getResources().getDrawable(R.drawable.topup_orange_circle));
            setText(R.id.tv_money,"+"+object.qiuMoney);
            setTextColor(R.id.tv_money, Color.parseColor("#e51931"));
            setText(R.id.tv_detail,"充值"+object.qiuMoney+"求币 花费人民币￥"+df.format(object.rmbMoney));
            // Top-ups hide the status with GONE, so it takes no space in the row.
            tv_state.setVisibility(View.GONE);
        }

    }
}

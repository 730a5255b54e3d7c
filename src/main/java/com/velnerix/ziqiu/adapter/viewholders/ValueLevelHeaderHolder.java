/*
 * Fills the value-level header from an untyped Map: avatar, VIP level, total pay, effective text,
 * chat power and its info text. It then wires four links. Two open the same web page in
 * WebViewActivity under different titles. One opens UpdateValueLevelActivity with the level and
 * total pay, and one opens TopUpRecordActivity with the avatar URL and level. The map must hold an
 * Integer under "level" and a Long under "totalPay", because both are cast directly.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.core.WebViewActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpRecordActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.UpdateValueLevelActivity;

import java.util.Map;

public class ValueLevelHeaderHolder extends EfficientViewHolder<Map> {

    public ValueLevelHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(final Context context, final Map map) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.sdv);
        TextView tv_valuelevel = (TextView) findViewByIdEfficient(R.id.tv_valuelevel);
        // Values are turned into text with "" + get, so a missing key shows the word null instead
        // of failing.
        sdv.setImageURI("" + map.get("avatarUrl"));
        ZiQiuUtils.showVIP(tv_valuelevel, (Integer) map.get("level"));
        setText(R.id.tv_totalbi, "" + map.get("totalPay"));
        setText(R.id.tv_effective, "" + map.get("effectiveText"));
        // chaPower feeds both the short ≤ label and the longer tip sentence below it.
        setText(R.id.tv_chaPower, "≤" + map.get("chaPower"));
        setText(R.id.tv_chaPowertip, "(允许给颜值评分≤" + map.get("chaPower") + "的用户发送消息)");
        setText(R.id.tv_info, "" + map.get("chaPowerInfoText"));

        findViewByIdEfficient(R.id.tv_privatetable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built with getContext() but started with the bound context.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("Url", "http://share.app.example/show/caifu");
                intent.putExtra("Title", "私信权限表");
                context.startActivity(intent);
            }
        });

        findViewByIdEfficient(R.id.tv_alltable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("Url", "http://share.app.example/show/caifu");
                intent.putExtra("Title", "所有");
                context.startActivity(intent);
            }
        });

        findViewByIdEfficient(R.id.tv_upvip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UpdateValueLevelActivity.class);
                intent.putExtra("level", (Integer) map.get("level"));
                // longValue() unboxes the Long, so a missing totalPay fails here on click rather
                // than at bind.
                intent.putExtra("totalPay", ((Long) map.get("totalPay")).longValue());
                context.startActivity(intent);
            }
        });

        findViewByIdEfficient(R.id.rl_recode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TopUpRecordActivity.class);
                intent.putExtra("avatarUrl", "" + map.get("avatarUrl"));
                // The level is passed under the key valuelevel here, not under level as for the
                // upgrade screen.
                intent.putExtra("valuelevel", (Integer) map.get("level"));
                context.startActivity(intent);
            }
        });

    }

}

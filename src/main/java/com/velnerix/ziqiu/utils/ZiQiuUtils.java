/*
 * Static helpers that style TextViews: a text setter that colours empty values, a distance
 * formatter, a two-state VIP badge and a face-score label. The face-score colours, background and
 * text follow a score state and a checked flag.
 */
package com.velnerix.ziqiu.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.velnerix.ziqiu.R;

import java.text.DecimalFormat;

public class ZiQiuUtils {


    /**
     * Non-empty text is shown in dark gray; otherwise the current text is kept and only the colour
     * turns blue.
     */
    public static void setLengthText(TextView tv, String text){
        if (tv != null && text != null && text.length() > 0){
            tv.setText(text);
            tv.setTextColor(Color.parseColor("#393939"));
        }else {
            tv.setTextColor(Color.parseColor("#0f81fe"));
        }

    }

    /**
     * Takes metres and returns kilometres, with fewer decimals for larger values.
     */
    public static String formatDistance(double length) {
        String s = "";
        length /= 1000;
        // Examples: 123456 m gives 123.456, truncated to "123km"; 12345 m gives "12.3km"; 1234 m
        // gives "1.23km".
        if (length >= 100) {
            s += ((int) length);
        } else if (length >= 10) {
            DecimalFormat format = new DecimalFormat("######0.0");
            s += format.format(length);
        } else {
            // Anything under 10 metres, zero and negatives included, shows as the "0.01km" floor.
            if (length < 0.01) {
                s += "0.01";
            } else {
                DecimalFormat format = new DecimalFormat("######0.00");
                s += format.format(length);
            }
        }
        s += "km";
        return s;
    }

    /**
     * Same as the two-argument form, but the empty case uses the caller's colour instead of blue.
     */
    public static void setLengthText(TextView tv, String text, int defultColor){
        if (tv != null && text != null && text.length() > 0){
            tv.setText(text);
            tv.setTextColor(Color.parseColor("#393939"));
        }else {
            tv.setTextColor(defultColor);
        }

    }

    /**
     * Negative levels count as 0; level 0 gets a gray VIP0 badge, and every higher level shows
     * VIP1 on red.
     */
    public static void showVIP(TextView tv, int level){
        if (level < 0)
            level = 0;
        switch (level){
            case 0:
                tv.setText("VIP0");
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundResource(R.drawable.bg_vip_gray);
                break;
            default:
                tv.setText("VIP1");
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundResource(R.drawable.bg_vip_red);
                break;
        }
    }

    /**
     * Short form that passes isLy as false.
     */
    public static void setFaceScore(Context context, TextView faceScore,int isCheck, int state, double score) {
        setFaceScore(context,faceScore,isCheck,state,false, score);
    }

        /**
         * 设置颜值分
         * @param faceScore text 控件
         * @param isCheck 是否颜值评分
         * @param state 颜值分状态
         * @param isLy 是否显示完整文字
         * @param score 颜值分
         */
    public static void setFaceScore(Context context, TextView faceScore,int isCheck, int state, boolean isLy, double score){
        // States other than 0 to 3 leave the view unchanged.
        switch (state){
            // 0 未评分
            case 0:
                faceScore.setBackground(context.getResources().getDrawable(R.drawable.btn_thin_line));
                faceScore.setTextColor(Color.parseColor("#bbb7b7"));
                // Unscored entries look the same whether or not isCheck is 1.
                faceScore.setText("0.0'");
                break;
            // 1 计算中
            case 1:
                if(isCheck == 1) {
                    faceScore.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_2r));
                    faceScore.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    faceScore.setBackground(context.getResources().getDrawable(R.drawable.btn_thin_line));
                    faceScore.setTextColor(Color.parseColor("#bbb7b7"));
                }
                if (isLy)
                    faceScore.setText("颜值分计算中");
                else
                    faceScore.setText("计算中");
                break;
            // 2 已评分
            case 2:
                if(isCheck == 1) {
                    faceScore.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_2r));
                    faceScore.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    faceScore.setBackground(context.getResources().getDrawable(R.drawable.btn_thin_line));
                    faceScore.setTextColor(Color.parseColor("#bbb7b7"));
                }
                // Below 9.91 the score is shown with an apostrophe; e.g. 8.5 becomes "8.5'".
                if (score < 9.91) {
                    faceScore.setText(score + "'");
                }else {
                    String text = score +"'";
                    if (isLy)
                        faceScore.setText(text);
                    else {
                        // Without isLy the first character is dropped; e.g. 9.95 becomes ".95'".
                        faceScore.setText(text.substring(1));
                    }
                }
                break;
            // 3 该图片未检测到人脸
            case 3:
                faceScore.setTextColor(Color.parseColor("#bbb7b7"));
                faceScore.setText("——");
                // Only checked entries get the thin-line background here; unchecked ones keep
                // whatever background they had.
                if(isCheck == 1) {
                    faceScore.setBackground(context.getResources().getDrawable(R.drawable.btn_thin_line));
                }
                break;
        }
    }
}

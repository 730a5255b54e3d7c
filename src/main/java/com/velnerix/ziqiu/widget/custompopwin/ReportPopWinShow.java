/*
 * A full-width popup where the user toggles any of four report reasons and then submits them as a
 * comma-separated code string. Each reason click flips that reason's own 1/2 flag, swaps its
 * background between white and orange, and adds or removes its digit in the shared type string.
 * Report refuses an empty selection with a toast. Otherwise it puts commas between the digits,
 * passes the result to OnReportClickListener and dismisses. Cancel, or lifting a touch on the
 * content view itself, just dismisses.
 */
package com.velnerix.ziqiu.widget.custompopwin;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.velnerix.ziqiu.R;

public class ReportPopWinShow extends PopupWindow{

    private Activity         mActivity;
    private OnReportClickListener onReportClickListener;
    @Bind(R.id.tv_reason1)
    TextView tv1;
    @Bind(R.id.tv_reason2)
    TextView tv2;
    @Bind(R.id.tv_reason3)
    TextView tv3;
    @Bind(R.id.tv_reason4)
    TextView tv4;

    /**
     * Digits are kept in click order, so choosing reason 3 and then reason 1 gives "31"; the
     * fourth reason uses digit 0.
     */
    private String type = "";//已选中的原因编号：1 色情 2 非本人 3 tv_keepout 0 其他
    private int reason1 = 1;//1 未选中 2 已选中
    private int reason2 = 1;//1 未选中 2 已选中
    private int reason3 = 1;//1 未选中 2 已选中
    private int reason4 = 1;//1 未选中 2 已选中

    public ReportPopWinShow(final Activity context) {
        super(context);
        mActivity = context;

        // The layout is bound before setContentView so the tv fields are ready before any click
        // can arrive.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.popwin_report_show_layout, null);
        ButterKnife.bind(this, v);

        setContentView(v);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//获取焦点
        setTouchable(true);//是否能触摸
        setOutsideTouchable(false);//点击外部区域不消失
        setAnimationStyle(R.style.style_popwin_select);//动画效果
        // A fully transparent background, so only the layout's own backgrounds are visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        //触摸内容区域抬起时消失
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event on the root view is consumed, and the popup is dismissed when the
                // finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    @OnClick(R.id.tv_reason1)
    void tv_pornographic(View view){
        // A digit is added only while its flag is 1 and then the flag becomes 2, so each digit
        // appears at most once and replace removes exactly that one.
        if(reason1 == 2){
            tv1.setBackgroundResource(R.drawable.bg_round_white);
            type = type.replace("1","").trim();
            reason1 = 1;
        }else{
            tv1.setBackgroundResource(R.drawable.bg_round_org);
            type = type + "1";
            reason1 = 2;
        }
    }

    @OnClick(R.id.tv_reason2)
    void tv_noself(View view){
        if(reason2 == 2){
            tv2.setBackgroundResource(R.drawable.bg_round_white);
            type = type.replace("2","").trim();
            reason2 = 1;
        }else{
            tv2.setBackgroundResource(R.drawable.bg_round_org);
            type = type + "2";
            reason2 = 2;
        }
    }

    @OnClick(R.id.tv_reason3)
    void tv_keepout(View view){
        if(reason3 == 2){
            tv3.setBackgroundResource(R.drawable.bg_round_white);
            type = type.replace("3","").trim();
            reason3 = 1;
        }else{
            tv3.setBackgroundResource(R.drawable.bg_round_org);
            type = type + "3";
            reason3 = 2;
        }
    }

    @OnClick(R.id.tv_reason4)
    void tv_others(View view){
        if(reason4 == 2){
            tv4.setBackgroundResource(R.drawable.bg_round_white);
            // The fourth reason adds and removes "0", not "4".
            type = type.replace("0","").trim();
            reason4 = 1;
        }else{
            tv4.setBackgroundResource(R.drawable.bg_round_org);
            type = type + "0";
            reason4 = 2;
        }
    }

    @OnClick(R.id.tv_report)
    void tv_report(View view){
        if (TextUtils.isEmpty(type)){
            Toaster.showToast(mActivity,"请选择举报的原因！");
        }else{
            String codes = type;
            // Example: type "310" loops over "3" and "1" to build "3,1,", then appends the last
            // char, giving "3,1,0"; a single digit such as "2" is passed on unchanged.
            if(type.length()>1){
                //多个原因用逗号分隔
                String s = "";
                for(int a = 0 ; a < type.length()-1;a++){
                    s = s + type.charAt(a) + ",";
                }
                s = s + type.charAt(type.length()-1);
                codes = s;
            }
            // close() runs only when a listener is registered, so without one the popup stays open
            // after report.
            if (null != onReportClickListener){
                onReportClickListener.onReportClick(codes);
                close();
            }
        }
    }

    @OnClick(R.id.tv_cancel)
    void tv_cancel(View view){
        close();
    }

    /**
     * Shared by report and cancel; it only dismisses and leaves the selection state as it is.
     */
    private void close() {
        dismiss();
    }

    /**
     * Receives the reason codes, such as "1" or "2,0", as built in tv_report.
     */
    public interface OnReportClickListener {
        void onReportClick(String reason);
    }
}

// Stand-in for the FlycoDialog library (com.flyco.dialog), written from this app's callers.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Title, content and a row of buttons (default 取消 / 确定). A button without a listener dismisses.
 * Style 1 centres the title and the content.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    private String mTitle = "温馨提示";
    private String mContent;
    private String[] mBtnTexts = {"取消", "确定"};
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];
    private int mStyle;
    private TextView mTitleView;
    private TextView mContentView;
    private LinearLayout mButtons;

    public NormalDialog(Context context) {
        super(context);
        mWidthScale = 0.88f;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setPadding(dp2px(20), dp2px(15), dp2px(20), dp2px(5));
        root.addView(mTitleView);
        mContentView = new TextView(context);
        mContentView.setTextSize(16);
        mContentView.setTextColor(Color.parseColor("#383838"));
        mContentView.setPadding(dp2px(20), dp2px(10), dp2px(20), dp2px(20));
        root.addView(mContentView);
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E3E3E3"));
        root.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        mButtons = new LinearLayout(context);
        root.addView(mButtons, LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        int gravity = mStyle == 1 ? Gravity.CENTER : Gravity.START;
        mTitleView.setText(mTitle);
        mTitleView.setGravity(gravity);
        mContentView.setText(mContent);
        mContentView.setGravity(gravity);
        mButtons.removeAllViews();
        int n = mBtnTexts.length;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#E3E3E3"));
                mButtons.addView(divider, 1, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            TextView button = new TextView(getContext());
            button.setText(mBtnTexts[i]);
            button.setTextSize(15);
            button.setTextColor(Color.parseColor("#8BC34A"));
            button.setGravity(Gravity.CENTER);
            button.setBackground(CornerUtils.btnSelector(i == 0 || i == n - 1 ? dp2px(5) : 0, Color.WHITE,
                    Color.parseColor("#E3E3E3"), n == 1 ? -1 : i == 0 ? 0 : 1));
            final OnBtnClickL listener = i < mListeners.length ? mListeners[i] : null;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            mButtons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /**
     * btnText takes any number of texts here, and each text becomes its own button; FlycoDialog's
     * NormalDialog throws when it gets fewer than one or more than three texts, and takes the
     * button count from btnNum instead.
     */
    public NormalDialog btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        return this;
    }

    /**
     * No range check is made here, and a button past the end of the listener array dismisses the
     * dialog; FlycoDialog throws when it gets fewer than one or more than three listeners.
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }
}

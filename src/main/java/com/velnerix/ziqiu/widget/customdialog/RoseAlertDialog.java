/*
 * Shows a rounded white alert with an optional title, HTML content, optional summary and a button
 * that dismisses it. It enters with a top bounce and leaves with a bottom slide. Callers chain
 * setTitle, setContent, setSummary and button, then call show. The base class calls onCreateView
 * to inflate and bind the layout, then setUiBeforShow to copy the stored strings into the views.
 * The setters therefore only show up if they are called before that setup runs.
 */
package com.velnerix.ziqiu.widget.customdialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.PixelUtils;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.velnerix.ziqiu.R;

public class RoseAlertDialog extends BaseDialog{
    @Bind(R.id.text_alert_title)
    TextView               alertTitleText;
    @Bind(R.id.text_alert_content)
    TextView               alertContentText;
    @Bind(R.id.text_alert_summary)
    TextView               alertSummaryText;
    @Bind(R.id.text_alert_button)
    TextView               alertButtonText;


    /**
     * Built once in the constructor and passed to the base class on every setUiBeforShow.
     */
    private BaseAnimatorSet bas_in;
    private BaseAnimatorSet bas_out;

    protected Context mContext;
    private String mTitle;
    private String mContent;
    private String mSummary;
    private String mButtonText;

    /**
     * White background, with the button turning light grey while pressed.
     */
    private int    mBgColor        = Color.parseColor("#ffffff");
    private int    mBtnPressColor  = Color.parseColor("#f5f5f5");
    private LinearLayout container;

    public RoseAlertDialog(Context context) {
        super(context);
        this.mContext = context;
        bas_in  = new BounceTopEnter();
        bas_out = new SlideBottomExit();
    }

    @Override
    public View onCreateView() {
        // container is kept because setUiBeforShow later gives it the rounded background, so
        // onCreateView must run first.
        container   = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_rose_alert_layout, null);
        ButterKnife.bind(this, container);
        return container;
    }

    @Override
    public void setUiBeforShow() {
        mWidthScale = 0.8F;
        // Title and summary are made visible only when their text is non-empty; otherwise they
        // keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(mTitle)){
            alertTitleText.setVisibility(View.VISIBLE);
            alertTitleText.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContent)){
            // Content is parsed as HTML, so tags such as <b> render and literal < or & characters
            // must be escaped by the caller.
            alertContentText.setText(Html.fromHtml(mContent));
        }
        if (!TextUtils.isEmpty(mSummary)){
            alertSummaryText.setVisibility(View.VISIBLE);
            alertSummaryText.setText(mSummary);
        }
        if (!TextUtils.isEmpty(mButtonText)){
            alertButtonText.setText(mButtonText);
        }
        // One 3dp radius, converted to pixels, rounds both the container and the button selector,
        // so their corners match.
        float dp = PixelUtils.dp2px(3f, mContext);
        container.setBackground(CornerUtils.cornerDrawable(mBgColor, dp));
        alertButtonText.setBackground(CornerUtils.btnSelector(dp, mBgColor, mBtnPressColor, -1));
        showAnim(bas_in);
        dismissAnim(bas_out);
    }

    public RoseAlertDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public RoseAlertDialog setContent(String content) {
        this.mContent = content;
        return this;
    }

    public RoseAlertDialog setSummary(String summary) {
        this.mSummary = summary;
        return this;
    }

    public RoseAlertDialog button(String button) {
        this.mButtonText   = button;
        return this;
    }

    @OnClick(R.id.text_alert_button)
    void onButtonClick(){
        dismiss();
    }

    /**
     * Skips super.show() while the dialog is already showing, so repeated calls don't show it
     * twice.
     */
    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }
}

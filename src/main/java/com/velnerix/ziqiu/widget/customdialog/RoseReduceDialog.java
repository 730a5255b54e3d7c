/*
 * Shows a small rounded white dialog that displays a count prefixed with a minus sign, using the
 * same bounce-in and slide-out animations as the alert dialog. The caller sets the count through
 * the chained setReduceCount before the base class runs setUiBeforShow, which formats it into the
 * text view.
 */
package com.velnerix.ziqiu.widget.customdialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.broil.support.utils.PixelUtils;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.velnerix.ziqiu.R;

public class RoseReduceDialog extends BaseDialog{
    private LinearLayout      container;
    @Bind(R.id.text_reduce_count)
    TextView                  reduceCountText;

    private BaseAnimatorSet bas_in;
    private BaseAnimatorSet bas_out;

    protected Context mContext;
    private int mReduceCount;
    private int         mBgColor     = Color.parseColor("#ffffff");

    public RoseReduceDialog(Context context) {
        super(context);
        this.mContext = context;
        bas_in  = new BounceTopEnter();
        bas_out = new SlideBottomExit();
    }

    @Override
    public View onCreateView() {
        // container is kept so setUiBeforShow can give it the rounded white background.
        container   = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_rose_reduce_layout, null);
        ButterKnife.bind(this, container);
        return container;
    }

    @Override
    public void setUiBeforShow() {
        // The width scale is 0F here, whereas the alert dialog uses 0.8F.
        mWidthScale = 0F;
        // The minus sign is prepended to the stored count: setReduceCount(3) shows "-3", and
        // without a call the default 0 shows "-0".
        reduceCountText.setText("-" + mReduceCount);

        float dp = PixelUtils.dp2px(3f, mContext);
        container.setBackground(CornerUtils.cornerDrawable(mBgColor, dp));
        showAnim(bas_in);
        dismissAnim(bas_out);
    }

    public RoseReduceDialog setReduceCount(int reduceCount) {
        this.mReduceCount  = reduceCount;
        return this;
    }

}

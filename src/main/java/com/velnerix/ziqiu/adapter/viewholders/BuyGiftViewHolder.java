/*
 * Binds one Present as a selectable gift tile. Tapping the picture or the info area flips the
 * holder's SELE flag and shows or hides the quantity stepper, check mark and blue border together.
 * The plus and minus buttons step a count that is kept only as the text of tv_number. Name, image
 * and price are written on every bind, and the tip and owned labels are always hidden.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Present;

/**
 * 商城商品
 */

public class BuyGiftViewHolder extends EfficientViewHolder<Present> {

    /**
     * Selection state belongs to this holder instance, not to the bound Present, and updateView
     * does not reset it.
     */
    boolean SELE = false;

    public BuyGiftViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(final Context context, final Present object) {
        final SimpleDraweeView sdv = findViewByIdEfficient(R.id.iv_gift);
        sdv.setImageURI(object.url);
        final ImageView iv = findViewByIdEfficient(R.id.iv_sele);
        final TextView tvNumber = findViewByIdEfficient(R.id.tv_number);
        final TextView tvAdd = findViewByIdEfficient(R.id.tv_add);
        final TextView tvLess = findViewByIdEfficient(R.id.tv_less);
        final TextView tvGifthave = findViewByIdEfficient(R.id.tv_gifthave);
        TextView tvGifttip = findViewByIdEfficient(R.id.tv_gifttip);
        // Both labels are hidden on every bind, and nothing in this holder shows them again.
        tvGifttip.setVisibility(View.GONE);
        tvGifthave.setVisibility(View.GONE);
        final LinearLayout ll = findViewByIdEfficient(R.id.ll_gift);
        LinearLayout ll_info = findViewByIdEfficient(R.id.ll_info);
        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELE) {
                    // INVISIBLE rather than GONE keeps the stepper's space, so the tile does not
                    // change size when toggled.
                    tvNumber.setVisibility(View.INVISIBLE);
                    tvAdd.setVisibility(View.INVISIBLE);
                    tvLess.setVisibility(View.INVISIBLE);
                    ll.setBackground(getResources().getDrawable(R.drawable.bg_stroke_grey));
                    iv.setVisibility(View.INVISIBLE);
                    SELE = false;
                } else {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvLess.setVisibility(View.VISIBLE);
                    ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                    iv.setVisibility(View.VISIBLE);
                    SELE = true;
                }
            }
        });
        // Runs the same toggle as the info area, so a tap on either one flips the selection.
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELE) {
                    tvNumber.setVisibility(View.INVISIBLE);
                    tvAdd.setVisibility(View.INVISIBLE);
                    tvLess.setVisibility(View.INVISIBLE);
                    ll.setBackground(getResources().getDrawable(R.drawable.bg_stroke_grey));
                    iv.setVisibility(View.INVISIBLE);
                    SELE = false;
                } else {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvLess.setVisibility(View.VISIBLE);
                    ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                    iv.setVisibility(View.VISIBLE);
                    SELE = true;
                }
            }
        });
        setText(R.id.tv_giftname, object.name);
        // The price is shown with the currency suffix appended, e.g. 30 becomes 30求币.
        setText(R.id.tv_giftprice, object.price + "求币");

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed back from the text on each tap, so tv_number must already
                // hold an integer; 3 becomes 4.
                int count = Integer.parseInt(tvNumber.getText().toString().trim());
                count++;
                tvNumber.setText("" + count);
            }
        });
        tvLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(tvNumber.getText().toString().trim());
                // Minus stops at zero: 1 becomes 0, and 0 stays 0.
                if (count > 0) {
                    count--;
                }
                tvNumber.setText("" + count);
            }
        });

    }
}

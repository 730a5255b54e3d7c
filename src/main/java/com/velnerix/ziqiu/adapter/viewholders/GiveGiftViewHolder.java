/*
 * Renders a gift tile from a Present, showing its image, name, price, stock count and a selectable
 * quantity stepper. updateView first paints the tile from the Present's fields. It then attaches
 * click listeners that toggle selection and step the count, writing isSelected and selectCount
 * straight back onto the same Present. The listeners capture the views and the Present of the
 * current bind, so each rebind replaces them. The quantity is read back from the tv_number text,
 * so that text has to stay a plain integer.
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
 * Binds one Present as a gift tile. Selection and quantity are kept on the Present (isSelected,
 * selectCount), so a rebound holder shows the state of the gift it now holds.
 */
public class GiveGiftViewHolder extends EfficientViewHolder<Present> {

    public GiveGiftViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final Present object) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.iv_gift);
        sdv.setImageURI(object.url);
        final ImageView iv = (ImageView) findViewByIdEfficient(R.id.iv_sele);
        final TextView tvNumber = (TextView) findViewByIdEfficient(R.id.tv_number);
        TextView tvHave = (TextView) findViewByIdEfficient(R.id.tv_gifthave);
        TextView tvGifttip = (TextView) findViewByIdEfficient(R.id.tv_gifttip);
        // A positive count shows the tip and the stock. Zero or a negative count hides the tip and
        // shows a stock of 0, e.g. count -2 displays 库存0个.
        if(object.count > 0){
            tvGifttip.setVisibility(View.VISIBLE);
            setText(R.id.tv_gifthave, "库存" + object.count + "个");
        }else{
            tvGifttip.setVisibility(View.INVISIBLE);
            setText(R.id.tv_gifthave, "库存0个");
        }
        final TextView tvAdd = (TextView) findViewByIdEfficient(R.id.tv_add);
        final TextView tvLess = (TextView) findViewByIdEfficient(R.id.tv_less);
        final LinearLayout ll = (LinearLayout) findViewByIdEfficient(R.id.ll_gift);
        int selState = object.isSelected ? View.VISIBLE : View.INVISIBLE;
        // An unselected tile starts the counter text at "1", so selecting it records selectCount
        // 1. A selected tile shows its stored selectCount, e.g. 3.
        tvNumber.setText(object.isSelected ? object.selectCount + "" : "1");
        tvNumber.setVisibility(selState);
        tvAdd.setVisibility(selState);
        tvLess.setVisibility(selState);
        iv.setVisibility(selState);
        ll.setBackgroundResource(object.isSelected ? R.drawable.bg_stroke_blue : R.drawable.bg_stroke_grey);
        // Tapping the image toggles selection. Deselecting here also resets the counter text to
        // "0" and switches to the white background. Reselecting through the image afterwards
        // therefore stores selectCount 0 until the add button is pressed.
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (object.isSelected){
                    tvNumber.setText("0");
                    tvNumber.setVisibility(View.INVISIBLE);
                    tvAdd.setVisibility(View.INVISIBLE);
                    tvLess.setVisibility(View.INVISIBLE);
                    ll.setBackground(getResources().getDrawable(R.drawable.background_white));
                    iv.setVisibility(View.INVISIBLE);
                    object.isSelected = false;
                }else{
                    tvNumber.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvLess.setVisibility(View.VISIBLE);
                    ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                    iv.setVisibility(View.VISIBLE);
                    object.isSelected = true;
                    // The count is taken from the text on screen, not from the Present, so the
                    // number shown at selection time becomes the stored quantity.
                    object.selectCount = Integer.parseInt(tvNumber.getText().toString().trim());
                }
            }
        });
        LinearLayout ll_info = (LinearLayout) findViewByIdEfficient(R.id.ll_info);
        // Tapping the info area toggles selection like the image does. Deselecting here keeps the
        // counter text and switches to the grey stroke background, so reselecting restores the
        // previous number.
        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (object.isSelected){
                    tvNumber.setVisibility(View.INVISIBLE);
                    tvAdd.setVisibility(View.INVISIBLE);
                    tvLess.setVisibility(View.INVISIBLE);
                    ll.setBackground(getResources().getDrawable(R.drawable.bg_stroke_grey));
                    iv.setVisibility(View.INVISIBLE);
                    object.isSelected = false;
                }else{
                    tvNumber.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvLess.setVisibility(View.VISIBLE);
                    ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                    iv.setVisibility(View.VISIBLE);
                    object.isSelected = true;
                    object.selectCount = Integer.parseInt(tvNumber.getText().toString().trim());
                }
            }
        });
        setText(R.id.tv_giftname, object.name);
        setText(R.id.tv_giftprice, object.price + "求币");

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add parses the shown number, adds one and stores the result on both the text and
                // the Present, e.g. 3 becomes 4. There is no upper limit here.
                int i = Integer.parseInt(tvNumber.getText().toString().trim());
                i++;
                tvNumber.setText(""+i);
                object.selectCount = i;
            }
        });
        tvLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(tvNumber.getText().toString().trim());
                // Less stops at zero: 1 becomes 0 and 0 stays 0, so selectCount never goes
                // negative through this button.
                if (i>0){
                    i--;
                }
                tvNumber.setText(""+i);
                object.selectCount = i;
            }
        });
    }


}

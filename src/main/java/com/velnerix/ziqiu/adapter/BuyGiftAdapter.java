/*
 * Renders a list of purchasable gifts in which tapping a gift's image or info area toggles its
 * selection, and the plus and minus buttons change the chosen quantity. Selection state lives on
 * each Present itself, in isSelected and selectCount, so every bind redraws the row from those
 * fields and the click handlers mutate them in place. Every change is reported to a single
 * OnGiftListener shared by all rows. The handlers call that listener without a null check, so it
 * has to be installed before any row can be tapped.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.broil.support.utils.Toaster;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Present;

import java.util.List;

public class BuyGiftAdapter extends EfficientRecyclerAdapter<Present> {

    /**
     * One listener shared by every row; it is called from all four click handlers.
     */
    private OnGiftListener onGiftListener;

    /**
     * Replaces any previously set listener; rows bound earlier pick up the new one on their next
     * click because the handlers read this field when clicked.
     */
    public void setOnFollowListener(OnGiftListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }

    public BuyGiftAdapter(List<Present> objects) {
        super(objects);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_givegift;
    }
    /**
     * Callbacks fire after the Present is updated, except onShowClick, which receives the quantity
     * held just before deselection resets it.
     */
    public interface OnGiftListener {
        void onPlusClick(Present gift);

        void onShowClick(int integer, Present gift);

        void onLessClick(Present gift);
    }
    /**
     * Recycled across items, so updateView must set every view it touches on each bind.
     */
    public class FollowerViewHolder extends EfficientViewHolder<Present> {

        public FollowerViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Each bind captures the current Present and its views in new click handlers, replacing
         * those from the row's previous item.
         */
        @Override
        protected void updateView(Context context,
                                  final Present object) {

            SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.iv_gift);
            sdv.setImageURI(object.url);
            setText(R.id.tv_giftname, object.name);
            // The cast to int drops any fractional part, so a price of 12.5 is shown as 12.
            setText(R.id.tv_giftprice, (int) object.price + "求币");

            TextView tvGifttip = (TextView) findViewByIdEfficient(R.id.tv_gifttip);
            TextView tvGifthave = (TextView) findViewByIdEfficient(R.id.tv_gifthave);
            // Tip and stock labels are part of the shared row layout but are always hidden here.
            tvGifttip.setVisibility(View.GONE);
            tvGifthave.setVisibility(View.GONE);
            final TextView tvAdd = (TextView) findViewByIdEfficient(R.id.tv_add);
            final TextView tvLess = (TextView) findViewByIdEfficient(R.id.tv_less);
            final TextView tvNumber = (TextView) findViewByIdEfficient(R.id.tv_number);
            final LinearLayout ll = (LinearLayout) findViewByIdEfficient(R.id.ll_gift);
            final ImageView iv = (ImageView) findViewByIdEfficient(R.id.iv_sele);
            LinearLayout ll_info = (LinearLayout) findViewByIdEfficient(R.id.ll_info);
            // One visibility value drives the counter, both buttons and the check mark; INVISIBLE
            // rather than GONE keeps the row's size fixed when toggling.
            int selState = object.isSelected ? View.VISIBLE : View.INVISIBLE;
            tvNumber.setText(object.selectCount + "");
            tvNumber.setVisibility(selState);
            tvAdd.setVisibility(selState);
            tvLess.setVisibility(selState);
            iv.setVisibility(selState);
            if (object.isSelected) {
                ll.setBackgroundResource(R.drawable.bg_stroke_blue);
            } else {
                ll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_grey));
            }
            sdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (object.isSelected) {

                        // The listener receives the count before the reset, e.g. a gift selected
                        // with 3 reports 3, and is then cleared to 0 and unselected.
                        onGiftListener.onShowClick(object.selectCount, object);
                        object.selectCount = 0;
                        tvNumber.setText("0");
                        tvNumber.setVisibility(View.INVISIBLE);
                        tvAdd.setVisibility(View.INVISIBLE);
                        tvLess.setVisibility(View.INVISIBLE);
                        ll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_grey));
                        iv.setVisibility(View.INVISIBLE);
                        object.isSelected = false;
                    } else {

                        // Selecting always starts at quantity 1, and onPlusClick fires only after
                        // the state and views are updated.
                        object.selectCount = 1;
                        tvNumber.setVisibility(View.VISIBLE);
                        tvAdd.setVisibility(View.VISIBLE);
                        tvLess.setVisibility(View.VISIBLE);
                        tvNumber.setText(object.selectCount + "");
                        ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                        iv.setVisibility(View.VISIBLE);
                        object.isSelected = true;
                        onGiftListener.onPlusClick(object);
                    }
                }
            });
            // Same toggle as the image handler, so a change to one branch must be copied to the
            // other.
            ll_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (object.isSelected) {

                        onGiftListener.onShowClick(object.selectCount, object);
                        object.selectCount = 0;
                        tvNumber.setText("0");
                        tvNumber.setVisibility(View.INVISIBLE);
                        tvAdd.setVisibility(View.INVISIBLE);
                        tvLess.setVisibility(View.INVISIBLE);
                        ll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_grey));
                        iv.setVisibility(View.INVISIBLE);
                        object.isSelected = false;
                    } else {

                        object.selectCount = 1;
                        tvNumber.setVisibility(View.VISIBLE);
                        tvAdd.setVisibility(View.VISIBLE);
                        tvLess.setVisibility(View.VISIBLE);
                        tvNumber.setText(object.selectCount + "");
                        ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                        iv.setVisibility(View.VISIBLE);
                        object.isSelected = true;
                        onGiftListener.onPlusClick(object);
                    }
                }
            });

            // No upper bound: each tap adds one and reports the new count, e.g. 2 becomes 3.
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    object.selectCount++;
                    tvNumber.setText(object.selectCount + "");
                    onGiftListener.onPlusClick(object);
                }
            });
            tvLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At 0 only a toast appears and nothing changes; the count can reach 0 while
                    // the gift stays selected.
                    if (object.selectCount == 0) {
                        Toaster.showToast(getContext(), "礼物数量已经不能再少了");
                    } else {
                        // The listener sees the lowered count, e.g. 2 becomes 1 before
                        // onLessClick.
                        object.selectCount--;
                        if (object.selectCount >= 0) {
                            onGiftListener.onLessClick(object);
                        }
                        tvNumber.setText(object.selectCount + "");
                    }
                }
            });


        }
    }

    /**
     * A single view type, so every row uses this holder.
     */
    @Override
    public Class<? extends EfficientViewHolder<? extends Present>> getViewHolderClass(int viewType) {
        return FollowerViewHolder.class;
    }

}

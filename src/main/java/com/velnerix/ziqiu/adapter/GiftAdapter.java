/*
 * Lets the user pick quantities of gifts they already hold in stock, where a gift counts as
 * selected whenever its selectCount is above zero. The plus and minus handlers read the current
 * quantity back from the counter's text, not from the Present. Reaching the stock limit, or
 * tapping a gift with no stock, opens a dialog offering to open BuyGiftActivity. Every change is
 * reported to one shared OnGiftListener, which the handlers call without a null check. The dialog
 * is one adapter-wide field that each newly created view holder replaces, so all rows show the
 * most recently built instance.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.BuyGiftActivity;

import java.util.List;

public class GiftAdapter extends EfficientRecyclerAdapter<Present> {

    /**
     * Shared by every row and called unguarded, so it must be set before rows are tapped.
     */
    private OnGiftListener onGiftListener;

    public void setOnFollowListener(OnGiftListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }

    public GiftAdapter(List<Present> objects) {
        super(objects);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_givegift;
    }
    public interface OnGiftListener {
        void onPlusClick(Present gift);

        void onShowClick(int integer, Present gift);

        void onLessClick(Present gift);
    }
    /**
     * Replaced each time a view holder is constructed; all handlers show whichever instance was
     * stored last.
     */
    private NormalDialog mNormalDialog;
    public class FollowerViewHolder extends EfficientViewHolder<Present> {

        public FollowerViewHolder(View itemView) {
            super(itemView);
            // Cancel only dismisses; confirm dismisses and then opens BuyGiftActivity with the
            // holder's context.
            mNormalDialog = new NormalDialog(getContext());
            mNormalDialog.content("库存不足,是否现在去购买礼物?")
                    .btnText("取消", "确定")
                    .setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    mNormalDialog.dismiss();
                                }
                            },
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    mNormalDialog.dismiss();
                                    BuyGiftActivity.newInstance(getContext());
                                }
                            });

        }
        @Override
        protected void updateView(Context context,
                                  final Present object) {

            SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.iv_gift);
            sdv.setImageURI(object.url);
            setText(R.id.tv_giftname, object.name);
            // Unlike the purchase list, the price is printed unconverted, so its full numeric form
            // appears.
            setText(R.id.tv_giftprice, object.price + "求币");

            TextView tvGifttip = (TextView) findViewByIdEfficient(R.id.tv_gifttip);
            // Zero or negative stock hides the tip and shows a stock of 0 instead of the raw
            // count.
            if(object.count>0){
                tvGifttip.setVisibility(View.VISIBLE);
                setText(R.id.tv_gifthave, "库存" + object.count + "个");
            }else {
                tvGifttip.setVisibility(View.INVISIBLE);
                setText(R.id.tv_gifthave, "库存0个");
            }

            final TextView tvAdd = (TextView) findViewByIdEfficient(R.id.tv_add);
            final TextView tvLess = (TextView) findViewByIdEfficient(R.id.tv_less);
            final TextView tvNumber = (TextView) findViewByIdEfficient(R.id.tv_number);
            final LinearLayout ll = (LinearLayout) findViewByIdEfficient(R.id.ll_gift);
            final ImageView iv = (ImageView) findViewByIdEfficient(R.id.iv_sele);
            LinearLayout ll_info = (LinearLayout) findViewByIdEfficient(R.id.ll_info);
            // Selection is derived purely from selectCount; unselected rows keep "1" in the
            // counter so the next selection reads 1 from it.
            boolean selected = object.selectCount > 0;
            int selVisibility = selected ? View.VISIBLE : View.INVISIBLE;
            tvNumber.setText(selected ? object.selectCount + "" : "1");
            tvNumber.setVisibility(selVisibility);
            tvAdd.setVisibility(selVisibility);
            tvLess.setVisibility(selVisibility);
            iv.setVisibility(selVisibility);
            if (selected) {
                ll.setBackgroundResource(R.drawable.bg_stroke_blue);
            } else {
                // Unselected rows use a white background, not the grey stroke used in the purchase
                // list.
                ll.setBackground(getResources().getDrawable(R.drawable.background_white));
            }
            sdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已选
                    if (object.selectCount > 0) {
                        // Reports the number shown in the counter rather than selectCount; the two
                        // can differ after a tap on plus at the stock limit.
                        int count = Utils.toInt(tvNumber.getText().toString());
                        onGiftListener.onShowClick(count,object);
                        object.selectCount = 0;
                        tvNumber.setText("1");
                        tvNumber.setVisibility(View.INVISIBLE);
                        tvAdd.setVisibility(View.INVISIBLE);
                        tvLess.setVisibility(View.INVISIBLE);
                        ll.setBackground(getResources().getDrawable(R.drawable.background_white));
                        iv.setVisibility(View.INVISIBLE);

                    } else {
                        //未选中
                        if(object.count<=0){
                            mNormalDialog.show();
                        }else{
                            // onPlusClick fires before the views change, with the counter still
                            // showing the "1" left by the last reset or bind.
                            object.selectCount = 1;
                            onGiftListener.onPlusClick(object);
                            tvNumber.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.VISIBLE);
                            tvLess.setVisibility(View.VISIBLE);
                            ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                            iv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Mirrors the image handler; resetting selectCount before the callback has no effect
            // on the reported count because that is read from the text.
            ll_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (object.selectCount > 0) {
                        object.selectCount = 0;
                        int count = Utils.toInt(tvNumber.getText().toString());
                        onGiftListener.onShowClick(count,object);
                        tvNumber.setText("1");
                        tvNumber.setVisibility(View.INVISIBLE);
                        tvAdd.setVisibility(View.INVISIBLE);
                        tvLess.setVisibility(View.INVISIBLE);
                        ll.setBackground(getResources().getDrawable(R.drawable.background_white));
                        iv.setVisibility(View.INVISIBLE);
                    } else {
                        if(object.count<=0){
                            mNormalDialog.show();
                        }else{
                            object.selectCount = 1;
                            onGiftListener.onPlusClick(object);
                            tvNumber.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.VISIBLE);
                            tvLess.setVisibility(View.VISIBLE);
                            ll.setBackgroundResource(R.drawable.bg_stroke_blue);
                            iv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At or above stock the count is clamped to stock and the dialog shown, with
                    // the text unchanged, e.g. stock 3 showing 3. Otherwise the listener is called
                    // before the increment, so showing 2 it sees the earlier selectCount and
                    // afterwards both become 3.
                    int i = Utils.toInt(tvNumber.getText().toString().trim());
                    if(i>=object.count){
                        object.selectCount = object.count;
                        mNormalDialog.show();
                    }else {
                        onGiftListener.onPlusClick(object);
                        i = i + 1;
                        object.selectCount=i;
                        tvNumber.setText(i + "");
                    }
                }
            });
            tvLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = Utils.toInt(tvNumber.getText().toString().trim());
                    // At 1 nothing changes and no callback fires. Otherwise the listener sees the
                    // lowered count.
                    if (i > 1) {
                        i = i - 1;
                        object.selectCount=i;
                        onGiftListener.onLessClick(object);
                    }
                    // Rewritten even when unchanged, so the text stays the value just parsed.
                    tvNumber.setText(i + "");

                }
            });

        }
    }

    /**
     * One view type, so every row uses this holder and its dialog setup.
     */
    @Override
    public Class<? extends EfficientViewHolder<? extends Present>> getViewHolderClass(int viewType) {
        return FollowerViewHolder.class;
    }

}

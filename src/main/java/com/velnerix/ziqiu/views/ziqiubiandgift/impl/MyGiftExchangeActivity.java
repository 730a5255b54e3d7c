/*
 * Shows the gifts the user has received, passed in as a serialized Gift, in a four-column grid
 * with their total price, and offers to exchange all of them. newInstance packs the Gift under the
 * key gift, and initUiAndListener reads it back and shows it before attaching the presenter. A
 * click on the exchange button either reports that there are no gifts or opens a confirmation
 * dialog. That dialog is created once and reused, and its confirm button asks the presenter to
 * perform the exchange.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.viewholders.GiftInnerViewHolder;
import com.velnerix.ziqiu.bean.data.Gift;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftExchangePresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IMyGiftExchangeView;

import javax.inject.Inject;

/**
 * 我的礼物
 *
 */
public class MyGiftExchangeActivity extends BaseToolbarActivity implements IMyGiftExchangeView {

    @Inject
    MyGiftExchangePresenterImpl myGiftExchangePresenter;

    @Bind(R.id.rv_exchange)
    RecyclerView rvExchange;
    @Bind(R.id.tv_totalPrice)
    TextView tvTotalPrice;


    private EfficientRecyclerAdapter<Present> adapter;
    private Gift mGift;
    private NormalDialog dialog;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.my_gift_exchange_layout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = myGiftExchangePresenter;
    }

    @Override
    public void initUiAndListener() {
        setTitleText("兑换求币");
        // Needs the intent extras to be present; newInstance always supplies them.
        Gift gift = (Gift) getIntent().getExtras().getSerializable("gift");
        showGift(gift);
        myGiftExchangePresenter.attachView(this);

    }

    private void showGift(Gift gift) {
        mGift = gift;
        if (gift != null) {
            tvTotalPrice.setText("" + gift.totalPrice);
            // gift.list is handed to the adapter as its backing list.
            adapter = new EfficientRecyclerAdapter<Present>(R.layout.item_mygiht_inner, GiftInnerViewHolder.class, gift.list);
            rvExchange.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvExchange.setAdapter(adapter);
        }
    }

    @OnClick(R.id.btn_exchange)
    void btn_exchange(View view) {
        // A null gift, a null list and an empty list all lead to the same toast, so the dialog
        // opens only with at least one Present.
        if (mGift == null || mGift.list == null || mGift.list.size() <= 0) {
            Toaster.showToast(getContext(), "您已无礼物可兑换");
        } else {
            // Built on the first click and kept in the field, so later clicks reuse the same
            // dialog.
            if (dialog == null)
                initDialog();
            dialog.show();
        }
    }

    @Override
    public void getExchangeList() {

    }

    private void initDialog() {
        dialog = new NormalDialog(getContext());
        dialog.content("确定将全部礼物兑换为子求币?")
                .btnText("取消", "确定")
                .setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                // The dialog is closed before the exchange is requested.
                                dialog.dismiss();
                                myGiftExchangePresenter.GiftExchange();
                            }
                        });
    }

    @Override
    public void finishAcitivity() {
        this.finish();
    }

    /**
     * Starts the screen with gift stored under the key that initUiAndListener reads back.
     */
    public static void newInstance(Context context, Gift gift) {
        Intent _intent = new Intent(context, MyGiftExchangeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", gift);
        _intent.putExtras(bundle);
        context.startActivity(_intent);
    }

}

/*
 * Screen where the user picks gifts to buy with in-app funds. After injection, initUiAndListener
 * attaches the screen to BuyGift2PresenterImpl, requests the user's gifts and shows the logged-in
 * user's avatar. getGiftList, called through IBuyGiftView with a GivePresent, shows the funds and
 * builds the list adapter. Adapter callbacks keep the shared counters NUMBER and MONEY and their
 * labels in step. buy reads those counters, the labels and each item's selectCount, then either
 * prompts a top-up or sends the order to the presenter.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.BuyGiftAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.GivePresent;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.BuyGift2PresenterImpl;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IBuyGiftView;

import javax.inject.Inject;

public class BuyGiftActivity extends BaseToolbarActivity implements IBuyGiftView {
    @Bind(R.id.rv_gift)
    RecyclerView rvGivft;
    @Bind(R.id.tv_giftcount)
    TextView tvGiftCount;
    @Bind(R.id.tv_need_moneynum)
    TextView tvNeedMoneynum;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.sdv_user)
    SimpleDraweeView sdv_user;

    @Inject
    BuyGift2PresenterImpl giveGiftPresenter;

    private String avatarUrl;
    private BuyGiftAdapter adapter;
    /**
     * Funds from the last GivePresent, passed on to the top-up screen.
     */
    private int totalqiuMoney;
    /**
     * Running count of selected gifts, kept as a double and changed only by adapter callbacks; buy
     * refuses while it is zero or less.
     */
    private double NUMBER;
    /**
     * Running price of the selection, shown in tvNeedMoneynum; plus and minus callbacks add or
     * subtract one item's price.
     */
    private double MONEY;


    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.buy_gift_layout;
    }

    @Override
    public void initInjector() {
        // This must run before initUiAndListener: inject fills giveGiftPresenter, which is then
        // also given to the base class field mIPresenter.
        mActivityComponent.inject(this);
        mIPresenter = giveGiftPresenter;
    }

    @Override
    public void initUiAndListener() {
        setTitleText("购买礼物");
        giveGiftPresenter.attachView(this);
        giveGiftPresenter.getUserGifts();

        User user = ZqApplication.getIns().getLoginUser();
        if (user != null) {
            avatarUrl = user.getAvatorUrl();
        }
        // Concatenating with "" turns a null avatarUrl (no logged-in user) into the string "null"
        // instead of passing null.
        sdv_user.setImageURI("" + avatarUrl);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.white), 1.0f);
        // Round-as-circle takes over from the 5f corner radius, giving a circular avatar with a
        // white border of width 1.
        roundingParams.setRoundAsCircle(true);
        sdv_user.getHierarchy().setRoundingParams(roundingParams);
    }

    @OnClick(R.id.btn_topup)
    void btn_topup(View view) {
        Intent intent = new Intent(getContext(), TopUpActivity.class);
        intent.putExtra("avatarUrl", avatarUrl);
        // Funds go as a long extra, together with the avatar URL.
        intent.putExtra("qiuCount", (long) totalqiuMoney);
        startActivity(intent);
    }

    @OnClick(R.id.btn_buynow)
    void buy(View view) {
        if (NUMBER <= 0) {
            Toaster.showToast(getContext(), "请先添加礼物");
        } else {
            // Balance and required amount are read back from the displayed text, so the check
            // compares what the user sees; for example 12 against 15.0 opens the top-up prompt.
            Double totalMoney = Utils.toDouble(tv_money.getText().toString());
            Double needMoney = Utils.toDouble(tvNeedMoneynum.getText().toString());
            if (totalMoney < needMoney) {
                // Cancel only dismisses the dialog; confirm dismisses it and opens the top-up
                // screen.
                mNormalDialog = new NormalDialog(mContext);
                mNormalDialog.title("余额不足").content("现在去充值子求币")
                        .btnText("取消", "确定").setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        mNormalDialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        mNormalDialog.dismiss();
                        TopUpActivity.newInstance(mContext);
                    }
                });
                mNormalDialog.show();
            } else {
                // Adds one {count, oid} entry for each gift whose selectCount is above zero; for
                // example two of gift 7 gives [{"count":2,"oid":7}].
                JsonArray jsonArray = new JsonArray();
                Present selectPresent;
                for (int i = 0; i < adapter.size(); i++) {
                    selectPresent = adapter.get(i);
                    if (selectPresent.selectCount > 0) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("count", selectPresent.selectCount);
                        jsonObject.addProperty("oid", selectPresent.id);
                        jsonArray.add(jsonObject);
                    }
                }
                // The whole selection goes to the presenter as one JSON string.
                giveGiftPresenter.buyGifts(jsonArray.toString(), 3);
            }
        }
    }

    /**
     * Kept in a field so the button callbacks can dismiss it; each tap with too little money
     * builds a new dialog.
     */
    NormalDialog mNormalDialog;

    @Override
    public void getGiftList(GivePresent givePresent) {
        // A null result leaves the labels and list unchanged.
        if (givePresent != null) {
            tv_money.setText("" + givePresent.curFunds);
            totalqiuMoney = givePresent.curFunds;
            rvGivft.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvGivft.addItemDecoration(new DividerItem2Decoration(getContext(), LinearLayoutManager.VERTICAL));
            // A new adapter is built from givePresent.list on each call, and buy reads the
            // selections from it.
            adapter = new BuyGiftAdapter(givePresent.list);
            rvGivft.setAdapter(adapter);
            adapter.setOnFollowListener(new BuyGiftAdapter.OnGiftListener() {
                @Override
                public void onShowClick(int count, Present present) {
                    NUMBER = NUMBER - count;
                    MONEY = MONEY - count * present.price;
                    // NUMBER is a double, so the label shows a decimal, for example "2.0".
                    tvGiftCount.setText("" + NUMBER);
                    // An exact zero prints "0" instead of "0.0".
                    if (MONEY == 0) {
                        tvNeedMoneynum.setText("0");
                    } else {
                        tvNeedMoneynum.setText("" + MONEY);
                    }
                }

                @Override
                public void onPlusClick(Present present) {
                    // Two taps on a gift priced 5 give NUMBER 2.0 and MONEY 10.0, shown as "2.0"
                    // and "10.0".
                    NUMBER++;
                    MONEY = MONEY + present.price;
                    tvGiftCount.setText("" + NUMBER);
                    if (MONEY == 0) {
                        tvNeedMoneynum.setText("0");
                    } else {
                        tvNeedMoneynum.setText("" + MONEY);
                    }
                }

                @Override
                public void onLessClick(Present present) {
                    // Mirror of onPlusClick: removes one item and its price; going from 5.0 back
                    // to 0 shows "0".
                    NUMBER--;
                    MONEY = MONEY - present.price;
                    tvGiftCount.setText("" + NUMBER);
                    if (MONEY == 0) {
                        tvNeedMoneynum.setText("0");
                    } else {
                        tvNeedMoneynum.setText("" + MONEY);
                    }
                }
            });
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Starts the screen from the given Context with no extras; the avatar and funds are loaded
     * again in initUiAndListener.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, BuyGiftActivity.class);
        context.startActivity(intent);
    }


}

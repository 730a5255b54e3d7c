/*
 * Shows the screen for sending gifts to another user, whose uid and nickname arrive as intent
 * extras. After the presenter is injected and attached, initUiAndListener asks it for the user's
 * gifts. The presenter answers through getGiftList, which resets the running totals, shows the
 * current funds and installs the gift list adapter. Three adapter callbacks keep NUMBER (items
 * chosen) and MONEY (their price sum) in step with the labels. buy then reads each Present's
 * selectCount to build matching comma-separated count and id strings for the presenter's giveGifts
 * call.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.GiftAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.GivePresent;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiveGiftPresenterImpl;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IGiveGiftView;

import javax.inject.Inject;

/**
 * 赠送礼物
 */
public class GiveGiftActivity extends BaseToolbarActivity implements IGiveGiftView {

    /**
     * Set in initInjector, which must run before initUiAndListener attaches this view to it.
     */
    @Inject
    GiveGiftPresenterImpl giveGiftPresenter;

    @Bind(R.id.tv_moneynum)
    TextView tvMoneynum;
    @Bind(R.id.rv_gift)
    RecyclerView rvGivft;
    @Bind(R.id.et_say)
    EditText etSay;
    @Bind(R.id.sdv_user)
    SimpleDraweeView sdv_user;
    @Bind(R.id.tv_giftcount)
    TextView tvGiftCount;
    @Bind(R.id.tv_need_moneynum)
    TextView tvNeedMoneynum;
    @Bind(R.id.tv_offset_moneynum)
    TextView tvOffsetMoneynum;
    @Bind(R.id.tv_money)
    TextView tv_money;

    private Intent intent;
    private String nickName;
    private int uid;
    private String avatarUrl;
    /**
     * Running count of selected gift items; being a double, its label reads like 2.0.
     */
    private double NUMBER;
    /**
     * Sum of price over every selected item, e.g. two items at 5 and one at 3 give 13.0.
     */
    private double MONEY;
    /**
     * Last curFunds received, handed to the recharge screen.
     */
    private int totalqiuMoney;
    private GiftAdapter giftAdapter;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.give_gift_layout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Stores the presenter in the base activity's shared presenter field as well.
        mIPresenter = giveGiftPresenter;
    }

    @Override
    public void initUiAndListener() {
        // Views are bound first because setUpView and getGiftList write to them.
        ButterKnife.bind(this);
        giveGiftPresenter.attachView(this);
        giveGiftPresenter.getUserGifts();
        giveGiftPresenter.registerGiftEvent();
        setUpView();
    }
    private void setUpView() {
        intent = getIntent();
        // A missing uid extra yields 0, which buy passes on unchanged.
        uid = intent.getIntExtra("uid", 0);
        nickName = intent.getStringExtra("nickName");
        if (nickName != null)
            setTitleText("送给" + nickName + "礼物");

        User user = ZqApplication.getIns().getLoginUser();
        if (user != null) {
            // avatarUrl is also passed to the recharge screen in btn_recharge.
            avatarUrl = user.getAvatorUrl();
        }
        sdv_user.setImageURI("" + avatarUrl);
        // setRoundAsCircle overrides the corner radius, so the avatar is drawn as a circle with a
        // 1px white border.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.white), 1.0f);
        roundingParams.setRoundAsCircle(true);
        sdv_user.getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * 充值
     */
    @OnClick(R.id.btn_recharge)
    void btn_recharge(View view) {
        Intent intent = new Intent(getContext(), TopUpActivity.class);
        intent.putExtra("avatarUrl", avatarUrl);
        // Cast to long so the extra is stored as a long under qiuCount.
        intent.putExtra("qiuCount", (long) totalqiuMoney);
        startActivity(intent);
    }

    /**
     * 立即购买
     */
    @OnClick(R.id.btn_buynow)
    void buy(View view) {
        String msg = etSay.getText().toString();
        String count = "";
        String oid = "";
        // The check reads the tvGiftCount label, which mirrors NUMBER, so the branch needs at
        // least one item selected.
        if (Utils.toDouble(tvGiftCount.getText().toString()) > 0) {
            // Example: ids 7 and 9 selected 2 and 1 times give count "2,1" and oid "7,9".
            // Unselected gifts are skipped in both strings, so their positions line up.
            for (int i = 0; i < giftAdapter.size(); i++) {
                Present present = giftAdapter.get(i);
                if (present.selectCount > 0) {
                    count += present.selectCount + ",";
                    oid += present.id + ",";
                }
            }
            // Strips the trailing comma left by the loop.
            if (count.endsWith(",")) {
                count = count.subSequence(0, count.length() - 1).toString();
            }
            if (oid.endsWith(",")) {
                oid = oid.subSequence(0, oid.length() - 1).toString();
            }
            giveGiftPresenter.giveGifts(count, msg, oid, uid);
        } else
            showToast("请选择赠送礼物数量");
    }


    @Override
    public void getGiftList(GivePresent obj) {
        if (obj != null) {
            // Totals restart at zero each time a list arrives, and tvGiftCount is set to match.
            NUMBER = 0;
            MONEY = 0;
            tvGiftCount.setText("" + NUMBER);
            tv_money.setText("" + obj.curFunds);
            totalqiuMoney = obj.curFunds;
            if (obj.list != null) {
                // buy reads giftAdapter, which is assigned only in this branch.
                rvGivft.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvGivft.addItemDecoration(new DividerItem2Decoration(getContext(), LinearLayoutManager.VERTICAL));
                giftAdapter = new GiftAdapter(obj.list);
                rvGivft.setAdapter(giftAdapter);
                giftAdapter.setOnFollowListener(new GiftAdapter.OnGiftListener() {
                    @Override
                    public void onShowClick(int count,Present present) {
                        // Removes count items of one present at once, e.g. count 3 at price 5
                        // lowers NUMBER by 3 and MONEY by 15.
                        NUMBER = NUMBER - count;
                        MONEY = MONEY - count * present.price;
                        tvGiftCount.setText("" + NUMBER);
                        tvNeedMoneynum.setText("" + MONEY);
                    }

                    @Override
                    public void onPlusClick(Present present) {
                        // One more of present: NUMBER goes from 1.0 to 2.0 and MONEY rises by its
                        // price.
                        NUMBER++;
                        MONEY = MONEY + present.price;
                        tvGiftCount.setText("" + NUMBER);
                        tvNeedMoneynum.setText("" + MONEY);
                    }

                    @Override
                    public void onLessClick(Present present) {
                        // Reverses one onPlusClick for the same present.
                        NUMBER--;
                        MONEY = MONEY - present.price;
                        tvGiftCount.setText("" + NUMBER);
                        tvNeedMoneynum.setText("" + MONEY);
                    }
                });
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }
}

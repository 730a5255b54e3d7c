/*
 * Shows the details of one gift bill. It reads a serialized PresentBillBean from the launching
 * intent, asks the injected presenter for that bill's details by id, and fills the screen when the
 * presenter calls back into getGiftInfo. initInjector injects the presenter and copies it into
 * mIPresenter. initUiAndListener then attaches the view, builds the four-column gift grid and
 * starts the request, so the grid exists before any callback adds items. getGiftInfo picks one of
 * four section layouts from the bill's type code. finish can restart WelcomeActivity as a fresh
 * task when the launching extras ask for that.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.broil.support.utils.DateUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.GiftsBillInfoViewHolder;
import com.velnerix.ziqiu.bean.entities.MyPresentInfo;
import com.velnerix.ziqiu.bean.entities.PresentBillBean;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillInfoPresenterImpl;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IGiftBillInfoView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class GiftsBillInfoActivity extends BaseToolbarActivity implements IGiftBillInfoView {
    @Inject
    GiftsBillInfoPresenterImpl giftsBillInfoPresenter;
    @Bind(R.id.rv_bill_info)
    RecyclerView rvBillInfo;
    @Bind(R.id.sdv_type)
    SimpleDraweeView sdvType;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_sum)
    TextView tvSum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_get)
    LinearLayout llGet;
    @Bind(R.id.ll_buy)
    LinearLayout llBuy;
    @Bind(R.id.rl_give)
    RelativeLayout rLGive;
    @Bind(R.id.rl_tomoney)
    RelativeLayout rlTomoney;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.sdv_give)
    SimpleDraweeView sdv_give;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.tv_tomoneysum)
    TextView tv_tomoneysum;
    @Bind(R.id.tv_real)
    TextView tv_real;
    @Bind(R.id.ll_message)
    LinearLayout ll_message;
    @Bind(R.id.tv_message)
    TextView tv_message;
    /**
     * Built over myPresentList, so items appended through adapter.addAll land in that list and
     * show in the grid.
     */
    private EfficientRecyclerAdapter<MyPresentInfo.PresentInfo> adapter;
    /**
     * The bill passed under the "mypresent" extra. Only its id is used, to tell the presenter
     * which bill to load.
     */
    private PresentBillBean present;
    private ArrayList<MyPresentInfo.PresentInfo> myPresentList;
    /**
     * Read from the "isBackToMainActivity" extra and false by default. newInstance never sets this
     * extra, so only launches that add it themselves turn on the restart in finish.
     */
    private boolean isBackToMainActivity;


    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.gifts_bill_info_layout;
    }

    /**
     * inject must come first, so the presenter field is filled before it is copied into
     * mIPresenter.
     */
    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = giftsBillInfoPresenter;
    }

    @Override
    public void initUiAndListener() {
        // Attaching before the request below means the presenter has a view to call back into.
        giftsBillInfoPresenter.attachView(this);
        setTitleText("账单详情");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            present = (PresentBillBean) b.getSerializable("mypresent");
            isBackToMainActivity = b.getBoolean("isBackToMainActivity", false);
        }
        // Must come before the request, because getGiftInfo calls adapter.addAll and needs the
        // adapter in place.
        setUpView();
        giftsBillInfoPresenter.getGiftsBillInfo(null, null, present.id);
    }

    private void setUpView() {
        myPresentList = new ArrayList<>();
        adapter = new EfficientRecyclerAdapter<MyPresentInfo.PresentInfo>(R.layout.item_bill_info, GiftsBillInfoViewHolder.class, myPresentList);
        // The span count of 4 matches the 4 passed to the divider decoration, so the horizontal
        // and vertical dividers line up with the columns.
        rvBillInfo.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvBillInfo.addItemDecoration(new GridDividerItemDecoration(
                mContext.getResources().getDrawable(R.drawable.divider_item_gift_h),
                mContext.getResources().getDrawable(R.drawable.divider_item_gift),
                4));
        rvBillInfo.setAdapter(adapter);
    }

    /**
     * Starts the activity rather than returning an instance. Only the bill goes into the extras,
     * so isBackToMainActivity stays false for this launch.
     */
    public static void newInstance(Context context, PresentBillBean myPresent) {
        Intent intent = new Intent(context, GiftsBillInfoActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("mypresent", myPresent);
        intent.putExtras(b);
        context.startActivity(intent);
    }


    @Override
    public void getGiftInfo(MyPresentInfo myPresentInfo) {
        // Returns without touching the screen if either the info or its item list is null, so a
        // failed load leaves the layout unchanged.
        if (myPresentInfo == null || myPresentInfo.list == null) return;
        // If the type is not 1 to 4, no case matches. The icon then stays gift_get and every
        // section keeps its layout visibility.
        int iconRes = R.mipmap.gift_get;
        // This first switch shows exactly one detail section per type: 1 get, 2 buy, 3 to money, 4
        // give. The message row is shown only for types 1 and 4.
        switch (myPresentInfo.type) {
            case 1:
                iconRes = R.mipmap.gift_get;
                llBuy.setVisibility(View.GONE);
                llGet.setVisibility(View.VISIBLE);
                rlTomoney.setVisibility(View.GONE);
                rLGive.setVisibility(View.GONE);
                ll_message.setVisibility(View.VISIBLE);
                break;
            case 2:
                iconRes = R.mipmap.gift_buy;
                llBuy.setVisibility(View.VISIBLE);
                llGet.setVisibility(View.GONE);
                rlTomoney.setVisibility(View.GONE);
                rLGive.setVisibility(View.GONE);
                ll_message.setVisibility(View.GONE);
                break;
            case 3:
                iconRes = R.mipmap.gift_tomoney;
                llBuy.setVisibility(View.GONE);
                llGet.setVisibility(View.GONE);
                rlTomoney.setVisibility(View.VISIBLE);
                rLGive.setVisibility(View.GONE);
                // Only types 3 and 4 also set a background on the icon view, in addition to the
                // image set after the switch.
                sdvType.setBackgroundResource(R.mipmap.gift_tomoney);
                tv_total.setText(myPresentInfo.totalPrice + "");
                ll_message.setVisibility(View.GONE);
                break;
            case 4:
                iconRes = R.mipmap.gift_give;
                llBuy.setVisibility(View.GONE);
                llGet.setVisibility(View.GONE);
                rlTomoney.setVisibility(View.GONE);
                rLGive.setVisibility(View.VISIBLE);
                sdvType.setBackgroundResource(R.mipmap.gift_give);
                ll_message.setVisibility(View.VISIBLE);
                break;
        }

        sdvType.setImageResource(iconRes);
        tvTime.setText(DateUtils.getStringByFormat(myPresentInfo.createTime, "yyyy-MM-dd HH:mm"));
        // Appends to the list shared with the adapter rather than replacing it.
        adapter.addAll(myPresentInfo.list);
        tvSum.setText(myPresentInfo.totalCount + "");
        // If note or msg is null, the text already in the view stays.
        if (myPresentInfo.note != null) {
            tvType.setText(myPresentInfo.note + "");
        }
        if (myPresentInfo.msg != null) {
            tv_message.setText(myPresentInfo.msg);
        }
        // The second switch fills the section the first switch made visible. For example, type 2
        // writes totalPrice into tvBuy inside llBuy.
        switch (myPresentInfo.type) {
            case 1:
                // Concatenating with "" turns a null URL or nickname into the text "null" instead
                // of passing null on.
                sdv_give.setImageURI(myPresentInfo.avatorUrl + "");
                RoundingParams params1 = RoundingParams.fromCornersRadius(5);
                params1.setBorder(ContextCompat.getColor(mContext, R.color.transparent), 1);
                // Round-as-circle makes the avatar circular. The border is transparent with width
                // 1.
                params1.setRoundAsCircle(true);
                sdv_give.getHierarchy().setRoundingParams(params1);
                tv_nickname.setText(myPresentInfo.nickName + "");
                break;
            case 2:
                tvBuy.setText(myPresentInfo.totalPrice + "");
                break;
            case 3:
                // The pattern always gives two decimals and no grouping, so 12.5 becomes "12.50"
                // and 1234.567 becomes "1234.57", shown after a currency sign.
                DecimalFormat df = new DecimalFormat("###0.00");
                tv_tomoneysum.setText("￥" + df.format(myPresentInfo.totalMoney));
                break;
            case 4:
                tv_real.setText(myPresentInfo.totalPrice + "");
                break;
        }


    }

    @Override
    public void finish() {
        // NEW_TASK together with CLEAR_TASK clears the existing task before WelcomeActivity
        // starts, so going back does not return to earlier screens. super.finish still closes this
        // activity in both branches.
        if (isBackToMainActivity) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.finish();
    }
}

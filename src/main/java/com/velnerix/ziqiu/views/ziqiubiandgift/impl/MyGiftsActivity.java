/*
 * Shows the user's gift totals and a paged grid of owned presents, and opens the buy, exchange,
 * top-up record and gift bill screens. The injected presenter is attached in initUiAndListener and
 * asked for the user's gifts. Results come back through showGifts, which fills the text views and
 * regroups the presents into pages of eight inside presentList, the same list the pager adapter
 * was built with. _gift keeps the latest result so the exchange screen can receive it.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.GiftPagerAdapter;
import com.velnerix.ziqiu.bean.data.Gift;
import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftsPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IMyGiftsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyGiftsActivity extends BaseToolbarActivity implements IMyGiftsView {

    @Bind(R.id.vp)ViewPager asvp;
    private GiftPagerAdapter adapter;
    private List<List<Present>> presentList;
    @Bind(R.id.tv_money) TextView tv_money;
    @Bind(R.id.tv_giftcount) TextView tv_giftcount;
    @Bind(R.id.tv_mygift) TextView tv_mygift;
    @Bind(R.id.banner_indicator) CirclePageIndicator banner_indicator;
    private Gift _gift;

    private String avatarUrl;
    private int valuelevel;

    @Inject MyGiftsPresenterImpl myGiftsPresenter;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_mygift;
    }

    @Override
    public void initInjector() {mActivityComponent.inject(this); mIPresenter = myGiftsPresenter; }

    @Override
    public void initUiAndListener() {
        // Binding must come first because setUpView and the indicator call below use the bound
        // views.
        ButterKnife.bind(this);
        myGiftsPresenter.attachView(this);
        setTitleText("我的礼物");
        setUpView();
        // setUpView must have created presentList and adapter before this request, because
        // showGifts and noGiftShow clear the one and notify the other.
        myGiftsPresenter.getUserGifts(null);
        myGiftsPresenter.registerGiftEvent();
        // This runs after setUpView has given asvp its adapter, so the indicator reads a populated
        // pager.
        banner_indicator.setViewPager(asvp);
    }

    private void setUpView(){
        // These two values are only passed on to the top-up record screen in tv_depositout;
        // valuelevel falls back to 0 when the extra is absent.
        this.avatarUrl = getIntent().getStringExtra("avatarUrl");
        this.valuelevel = getIntent().getIntExtra("valuelevel", 0);
        presentList = new ArrayList<>();
        adapter = new GiftPagerAdapter(this, presentList);
        asvp.setAdapter(adapter);
    }

    @OnClick(R.id.tv_buy)
    void tv_buy(View view){
        BuyGiftActivity.newInstance(getContext());
    }
    @OnClick(R.id.tv_exchange)
    void tv_give(View view){
        // _gift is null here when nothing has loaded yet or when the last result was empty.
        MyGiftExchangeActivity.newInstance(getContext(), _gift);
    }
    @OnClick(R.id.tv_depositout)
    void tv_depositout(View view){
        Intent intent = new Intent(getContext(), TopUpRecordActivity.class);
        intent.putExtra("avatarUrl", avatarUrl);
        intent.putExtra("valuelevel", valuelevel);
        startActivity(intent);
    }
    @OnClick(R.id.rl_giftlist)
    void getlist(View view){
        MyGiftsBillActivity.newInstance(getContext());
    }

    /**
     * Resets every total to zero, empties the pages and clears _gift. A null response and a null
     * data field both lead here.
     */
    private void noGiftShow(){
        _gift = null;
        tv_mygift.setText("0");
        tv_giftcount.setText("0");
        tv_money.setText("￥0.00");
        presentList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGifts(PresentData presentData) {
        if (presentData == null) {
            noGiftShow();
            return;
        }
        Gift gift = presentData.data;

        if(gift == null){
            noGiftShow();
            return;
        }
        _gift = gift;
        // Both count views show the same totalCount value.
        tv_mygift.setText(gift.totalCount + "");
        tv_giftcount.setText(gift.totalCount+"");
        tv_money.setText("￥"+gift.rmbMoney);

        List<Present> presentLists = gift.list;
        if (presentLists == null){
            presentList.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        // The list is cleared and refilled in place, not replaced, so the adapter keeps seeing the
        // list it was given.
        presentList.clear();
        // split the presents into pages of 8
        int size = 8;
        // For example, 20 presents give 20/8+1 = 3 pages holding 8, 8 and 20-16 = 4 items. 16
        // presents also give 3 pages, but the last count is 0.
        int countPage = presentLists.size()/size +1;

        for (int i =0; i < countPage; i++){
            List<Present> p = new ArrayList<>();
            int count = size;
            if (i+1 == countPage){
                count = presentLists.size() - (countPage - 1)*size;
            }

            for (int j = 0; j < count; j++){
                Present present = presentLists.get(i*size+j);
                p.add(present);
            }

            // This drops the empty last page that appears when the present count is zero or a
            // multiple of eight.
            if (p.size() > 0){
                presentList.add(p);
            }
        }
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows the user's wealth level, total coins and a list of level entries. After injection hands
 * the presenter to the base class, initUiAndListener binds views, attaches this view to the
 * presenter, sets up the toolbar, subscribes to coin changes, requests the level list and builds
 * the avatar and list. The presenter answers through showValueLevelList, which stores the level
 * and total and refills the adapter. The upgrade button passes those two values to
 * UpdateValueLevelActivity, and the toolbar's right icon opens a help page in WebViewActivity.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.ValueLevelViewHolder;
import com.velnerix.ziqiu.bean.data.ValueLevelDatailData;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.bean.entities.ValueLevelDetail;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.ValueLevelPresenterImpl;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.core.WebViewActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IValueLevelView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ValueLevelDetailsActivity extends BaseToolbarActivity implements IValueLevelView{

    private String avatarUrl;
    private Intent intent;

    @Inject
    ValueLevelPresenterImpl valueLevelPresenterImpl;
    private EfficientRecyclerAdapter<ValueLevelDetail.ValueLevel> adapter;
    private List<ValueLevelDetail.ValueLevel> listData;
    /**
     * Both hold the last values from showValueLevelList and stay 0 until a result arrives;
     * tv_upvip sends whatever is current.
     */
    private int level;
    private long totalPay;

    @Override
    public void QiubiChanged(QiubiBean qiubiBean) {

    }

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.main_act_valueleveldetails;
    }

    @Override
    public void initInjector() {
        // Injection must run first, or the base class would be given a null presenter.
        mActivityComponent.inject(this);
        mIPresenter = valueLevelPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        // Binding comes first because setUpView and showValueLevelList write to the bound views.
        ButterKnife.bind(this);
        valueLevelPresenterImpl.attachView(this);
        setTitleText("财富等级");
        setRightImage(R.mipmap.help);
        valueLevelPresenterImpl.registerQiubiChangeEvent();
        valueLevelPresenterImpl.getLevelList();

        setUpView();
    }

    @Override
    protected void onRightClick() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Url","http://share.app.example/show/caifu");
        intent.putExtra("Title","财富等级说明");
        startActivity(intent);
    }

    private void setUpView(){
        intent = getIntent();
        avatarUrl = intent.getStringExtra("avatar");
        // The empty-string concatenation turns a missing avatar extra into the text null instead
        // of a null reference.
        sdv.setImageURI("" + avatarUrl);
        listData = new ArrayList<>();
        // Each row inflates item_valueleveldetails and is filled by ValueLevelViewHolder, starting
        // from the empty listData.
        adapter = new EfficientRecyclerAdapter<>(R.layout.item_valueleveldetails, ValueLevelViewHolder.class, listData);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.setAdapter(adapter);
        recycle_view.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider_item_gray)));
    }

    @Bind(R.id.sdv)
    SimpleDraweeView sdv;
    @Bind(R.id.tv_valuelevel)
    TextView tv_valuelevel;
    @Bind(R.id.tv_totalbi)
    TextView tv_totalbi;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;

    @OnClick(R.id.tv_upvip)
    void tv_upvip(View view){
        Intent intent = new Intent(getContext(),UpdateValueLevelActivity.class);
        intent.putExtra("level",level);
        intent.putExtra("totalPay",totalPay);
        startActivity(intent);
    }

    @Override
    public void showValueLevelList(ValueLevelDatailData valueLevelDatailData) {
        if(valueLevelDatailData == null || valueLevelDatailData.data == null){
            return;
        }
        ValueLevelDetail data = valueLevelDatailData.data;
        level = data.level;
        ZiQiuUtils.showVIP(tv_valuelevel,data.level);
        totalPay = data.addQiuMoney;
        tv_totalbi.setText(totalPay + "");
        if(data.list != null){
            adapter.clear();
            adapter.addAll(data.list);
        }
    }
}

/*
 * Shows the wealth-level screen as a single list whose first row is a header map and whose other
 * rows are level entries. The setup order matches the older detail screen: inject, bind, attach to
 * the presenter, subscribe to coin changes, request the list, then build the adapter. The
 * presenter answers through showValueLevelList, which copies level, totals and text fields into
 * the shared header map and rebuilds the adapter with that map in front.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.headeradapter.ValueDetailsHeaderAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.bean.data.ValueLevelDatailData;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.bean.entities.ValueLevelDetail;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.ValueLevelPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.core.WebViewActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IValueLevelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ValueLevelDetailsNewActivity extends BaseToolbarActivity implements IValueLevelView{

    private String avatarUrl;
    private Intent intent;

    @Inject
    ValueLevelPresenterImpl valueLevelPresenterImpl;
    private ValueDetailsHeaderAdapter adapter;
    private List<Object> listData;
    private int level;
    private long totalPay;
    /**
     * One map is created in setUpView and reused. Each result overwrites its keys in place, and
     * avatarUrl is stored only once.
     */
    private Map<String,Object> headerData;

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
        mActivityComponent.inject(this);
        // Injection must run first, or the base class would be given a null presenter.
        mIPresenter = valueLevelPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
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
        headerData = new HashMap<>();
        headerData.put("avatarUrl",avatarUrl);
        listData = new ArrayList<>();
        // The adapter takes a List of Object, so the header map and the level entries share one
        // list.
        adapter = new ValueDetailsHeaderAdapter(listData);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.setAdapter(adapter);
        recycle_view.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider_item_gray)));
    }

    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;

    @Override
    public void showValueLevelList(ValueLevelDatailData valueLevelDatailData) {
        if(valueLevelDatailData == null || valueLevelDatailData.data == null){
            return;
        }
        ValueLevelDetail data = valueLevelDatailData.data;
        level = data.level;
        headerData.put("level",data.level);
        headerData.put("totalPay",data.addQiuMoney);
        headerData.put("effectiveText",data.effectiveText);
        headerData.put("chaPower",data.chaPower);
        headerData.put("chaPowerInfoText",data.chaPowerInfoText);
        adapter.clear();
        adapter.add(headerData);
        if(data.list != null){
            adapter.addAll(data.list);
        }
    }
}

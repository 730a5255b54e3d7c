/*
 * Shows a user's rose count. The screen is opened with a serialized UserInfo and first displays
 * its stored flowerCount. It then attaches itself to the injected presenter and asks it to refresh
 * the count by uid. Later, updateRoseNum replaces the shown number with whatever value it
 * receives.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.presenters.user.impl.RosePresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IRoseView;

import javax.inject.Inject;

public class RoseActivity extends BaseToolbarActivity implements IRoseView {
    @Bind(R.id.tv_rose_num)
    TextView tv_rose_num;
    @Inject
    RosePresenterImpl rosePresenter;
    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_rose;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter=rosePresenter;
    }

    @Override
    public void initUiAndListener() {

        // Binding has to come before any use of tv_rose_num, which stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        setTitleText("我的玫瑰花");
        rosePresenter.attachView(this);
        UserInfo userInfo = (UserInfo) getIntent().getExtras().getSerializable("userinfo");
        if(null!=userInfo){
            if(null!=userInfo.flowerCount){
                // Concatenating with empty strings turns the Integer into text, so setText gets a
                // CharSequence and does not read the number as a string resource id; a count of 12
                // shows as "12".
                tv_rose_num.setText(""+userInfo.flowerCount+"");
            }
            rosePresenter.updateRosenum(userInfo.uid);
        }

    }
    @Override
    public void updateRoseNum(Integer roeNum) {
        tv_rose_num.setText("" + roeNum + "");

    }
    public static void newInstance(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, RoseActivity.class);
        Bundle bundle=new Bundle();
        // This key must match the "userinfo" key read back in initUiAndListener.
        bundle.putSerializable("userinfo",userInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}

/*
 * Shows whether the logged-in user has a phone and WeChat bound, and routes taps on each row to a
 * binding or password flow. onResume rereads the user from the application each time the screen
 * returns to the foreground, and it disables taps on rows that are already bound. The mobile and
 * wechat extras read at setup are sent back unchanged as the RESULT_OK result when the screen
 * finishes.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Logger;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.rx.RxThirdLogin;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterValidateActivity;

import rx.schedulers.Schedulers;

public class AccountSecurityActivity extends BaseToolbarActivity{
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_wechat)
    TextView wechatText;
    @Bind(R.id.tv_alipay)
    TextView tv_alipay;
    @Bind(R.id.ll_phone)
    LinearLayout bindMobileLayout;
    @Bind(R.id.ll_wechat)
    LinearLayout bindWechatLayout;
    /**
     * Taken from getIntent in setUpView and reused by finish as the result intent, so finish
     * depends on setUpView having run.
     */
    private Intent intent;
    private String mobile;
    private String wechat;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_accountsecurity;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTitleText("账户与安全");
        setUpView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assumes a user is logged in, since the returned object is dereferenced without a null
        // check.
        User user = ZqApplication.getIns().getLoginUser();
        // An empty unionid counts as unbound: the row shows the prompt colour and stays tappable.
        // Otherwise it is marked bound and made unclickable.
        if(TextUtils.isEmpty(user.getUnionid())){
            wechatText.setText("未绑定");
            wechatText.setTextColor(Color.parseColor("#0f81fe"));
        }else{
            bindWechatLayout.setClickable(false);
            wechatText.setTextColor(Color.parseColor("#393939"));
            wechatText.setText("已绑定");
        }

        if(TextUtils.isEmpty(user.getPhone())){
            tv_phone.setText("未绑定");
            tv_phone.setTextColor(Color.parseColor("#0f81fe"));
        }else{
            bindMobileLayout.setClickable(false);
            tv_phone.setTextColor(Color.parseColor("#393939"));
            tv_phone.setText(user.getPhone());
        }
    }

    private void setUpView() {
        intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        wechat = intent.getStringExtra("wechat");
    }

    @OnClick(R.id.ll_phone)
    void onBindMobileClick(){
        // Opens the validation screen with type 5, while the change-password row passes 3.
        RegisterValidateActivity.newInstance(AccountSecurityActivity.this, 5);
    }

    @OnClick(R.id.ll_wechat)
    void onBindWechatClick(){
        // Starts third-party auth on an io thread with the fixed arguments shown, and the emitted
        // boolean is only logged.
        RxThirdLogin.getInstance(this).startThirdPartAuthLogin("1002", "", 0L).
                subscribeOn(Schedulers.io()).subscribe(aBoolean -> Logger.v("aBoolean="+aBoolean));
    }

    /**
     * 绑定支付宝
     *
     */
    @OnClick(R.id.ll_alipay)
    void ll_alipay(){
    }

    @OnClick(R.id.layout_modify_pwd)
    void onModifyPwdClick(){
        RegisterValidateActivity.newInstance(mContext, 3);
    }

    @Override
    public void finish() {
        // Puts the original extras back on the launching intent so the caller gets them with
        // RESULT_OK however the screen is closed.
        intent.putExtra("mobile", mobile);
        intent.putExtra("wechat", wechat);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

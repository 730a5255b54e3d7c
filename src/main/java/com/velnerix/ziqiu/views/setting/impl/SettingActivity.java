/*
 * Settings screen that opens message settings, feedback and account security screens, and logs the
 * user out. The mobile and wechat strings come from the launching Intent and are passed on to the
 * account security screen. They are replaced when that screen returns RESULT_OK under request code
 * 20. Logout shows a progress bar and runs RxUser's logoutZq. On success it calls AppManager's
 * finishAllActivity and then starts LaunchActivity.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.StatusBarCompat;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.utils.AppManager;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SettingActivity extends BaseToolbarActivity {

    private Intent intent;
    private String mobile;
    private String wechat;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        StatusBarCompat.setStatusBarColor(mContext,getResources().getColor(R.color.colorMain));
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_setting;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUiAndListener() {
        // Binding must happen before any click can reach the @OnClick handlers below, because it
        // runs the ViewBinder that attaches their listeners.
        ButterKnife.bind(this);
        setTitleText("设置");

        intent = getIntent();
        // Either extra is null if the caller did not supply it, and the value is forwarded as it
        // is to AccountSecurityActivity.
        mobile = intent.getStringExtra("mobile");
        wechat = intent.getStringExtra("wechat");

    }

    @OnClick(R.id.ll_setting_message)
    void ll_setting_message(View view) {
        startActivity(new Intent(getContext(), Setting_messageActivity.class));
    }

    @OnClick(R.id.ll_callback)
    void ll_callback(View view) {
        startActivity(new Intent(getContext(), FeedbackActivity.class));
    }

    @OnClick(R.id.ll_accountsecurity)
    void ll_accountsecurity(View view) {
        Intent intent = new Intent(getContext(), AccountSecurityActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("wechat", wechat);
        // onActivityResult matches request code 20, which is how edited mobile and wechat values
        // come back to this screen.
        startActivityForResult(intent, 20);

    }

    @OnClick(R.id.button_logout)
    void onLogoutClick() {
        showProgressBar();
        Observable<Boolean> observable = new RxUser(mContext).logoutZq();
        // Results are delivered on the main thread so the progress bar and activity changes run on
        // the UI thread. On error only the progress bar is hidden, and this screen stays open.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                        hideProgressBar();
                        AppManager.getAppManager().finishAllActivity();
                        LaunchActivity.newInstance(SettingActivity.this);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgressBar();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave the current mobile and wechat values unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 20:
                    mobile = data.getStringExtra("mobile");
                    wechat = data.getStringExtra("wechat");
                    break;
                default:
                    break;
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }


}

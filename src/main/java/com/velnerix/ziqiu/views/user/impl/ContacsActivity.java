/*
 * Shows a user's phone, email and WeChat binding state and lets the owner make their contact
 * details public. The "from" extra picks the mode. With it, another user's details are shown
 * read-only and the visibility and WeChat rows are hidden; without it, the login user's own
 * bindings are shown and the rows start phone binding or WeChat authorisation. initUiAndListener
 * binds the views and reads the UserInfo extra, and onResume refreshes the binding labels. Turning
 * visibility on goes through a confirmation dialog before ContactsPresenterImpl.mifUserAttr sends
 * the change.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.model.rx.RxThirdLogin;
import com.velnerix.ziqiu.presenters.user.impl.ContactsPresenterImpl;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IContactsView;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContacsActivity extends BaseToolbarActivity implements IContactsView {

    @Inject ContactsPresenterImpl mContactPresenterImpl;

    @Bind(R.id.tv_phone) TextView tv_phone;
    @Bind(R.id.tv_email) TextView tv_email;
    @Bind(R.id.tv_wechat) TextView wechatText;
    @Bind(R.id.switch_contacts) SwitchCompat switch_contacts;

    @Bind(R.id.ll_phone) LinearLayout bindMobileLayout;
    @Bind(R.id.ll_wechat) LinearLayout bindWechatLayout;
    @Bind(R.id.ll_issee) LinearLayout ll_issee;
    @Bind(R.id.v) View v;

    private boolean isOthers;
    private NormalDialog normalDialog;
    /**
     * True only while initUiAndListener restores the saved switch state, so the toggle that this
     * causes skips the confirmation dialog.
     */
    private boolean isFirstInit;
    private UserInfo mUserInfo;

    @Override public boolean setStatusBar() { return false; }

    @Override public int provideContentView() { return R.layout.user_act_contacts; }

    @Override public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mContactPresenterImpl;
    }

    @OnCheckedChanged(R.id.switch_contacts)
    void switch_contacts(CompoundButton buttonView, boolean isChecked) {
        int isSee = isChecked ? 1 : 0;
        // A user turning the switch on is asked first, and only the dialog's confirm button sends
        // 1. Turning it off, or turning it on during init, sends the value at once and keeps the
        // local UserInfo copy in step.
        if (isSee == 1 && !isFirstInit) {
            // The dialog is built on first use and reused after that.
            if (normalDialog == null) {
                initNormalDialog();
            }
            normalDialog.show();
        } else {
            mContactPresenterImpl.mifUserAttr(isSee, null);
            mUserInfo.isSeeContactInfo = isSee;
        }
    }

    @Override public void initUiAndListener() {
        ButterKnife.bind(this);
        mContactPresenterImpl.attachView(this);
        isFirstInit = true;
        // Any non-null "from" extra, even an empty one, selects the read-only mode.
        isOthers = getIntent().getStringExtra("from") != null;
        if (isOthers) {
            ll_issee.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            // The phone row stays visible in read-only mode but no longer reacts to clicks.
            bindMobileLayout.setClickable(false);
            bindWechatLayout.setVisibility(View.GONE);
        }
        setTitleText("联系方式");
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        if (null != mUserInfo) {
            ZiQiuUtils.setLengthText(tv_email, mUserInfo.email);
            // The switch starts unchecked, so this fires switch_contacts only when the saved value
            // is 1, and only on one's own page (another user's value must not be sent).
            switch_contacts.setChecked(!isOthers && mUserInfo.isSeeContactInfo == 1);
        }

        isFirstInit = false;
    }

    /**
     * Runs on every return to the page, so the labels reflect bindings made on the screens opened
     * from here.
     */
    @Override protected void onResume() {
        super.onResume();
        User user = ZqApplication.getIns().getLoginUser();
        // WeChat state always comes from the login user, even in read-only mode, where the row is
        // hidden.
        if (TextUtils.isEmpty(user.getUnionid())) {
            wechatText.setText("未绑定");
            wechatText.setTextColor(Color.parseColor("#0f81fe"));
        } else {
            wechatText.setText("已绑定");
            bindWechatLayout.setClickable(false);
            wechatText.setTextColor(Color.parseColor("#393939"));
        }

        // The phone source depends on the mode: the viewed user's mobile for another user, the
        // login user's phone for oneself. In read-only mode a missing UserInfo counts as unbound.
        if (isOthers ? (mUserInfo == null || TextUtils.isEmpty(mUserInfo.mobile))
                : TextUtils.isEmpty(user.getPhone())) {
            tv_phone.setText("未绑定");
            tv_phone.setTextColor(Color.parseColor("#0f81fe"));
        } else {
            // Once a number is shown, the row stops responding, so phone binding can't be started
            // again from here.
            bindMobileLayout.setClickable(false);
            tv_phone.setTextColor(Color.parseColor("#393939"));
            if (isOthers) {
                tv_phone.setText(mUserInfo.mobile + "");
            } else {
                tv_phone.setText(user.getPhone());
            }
        }
    }

    /**
     * Opens phone binding only when the passed UserInfo has no mobile; without a UserInfo extra
     * the click does nothing.
     */
    @OnClick(R.id.ll_phone) void ll_phone(View v) {
        if (mUserInfo != null) {
            if (mUserInfo.mobile == null || mUserInfo.mobile.length() == 0) {
                RegisterValidateActivity.newInstance(this, 5);
            }

        }

    }

    @OnClick(R.id.ll_wechat) void ll_wechat(View v) {
        if (mUserInfo != null) {
            if (mUserInfo.wexinNo == null || mUserInfo.wexinNo.length() == 0) {
                // Starts WeChat authorisation on an io thread when no WeChat number is stored. The
                // emitted Boolean is ignored, so the page shows the outcome only through the
                // unionid that onResume reads.
                RxThirdLogin.getInstance(this)
                        .startThirdPartAuthLogin("1002", "", -1L)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {

                            }
                        });
            }

        }

    }

    private void initNormalDialog() {
        normalDialog = new NormalDialog(getContext());

        // Cancel unchecks the switch, which runs switch_contacts again with false and sends 0; the
        // second button confirms.
        normalDialog.content("您选择公开联系方式，或将泄露您的重要隐私，确定公开？").btnText("取消", "确定")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        switch_contacts.setChecked(false);
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        // Offline, the switch is reset instead, which again goes through
                        // switch_contacts and sends 0.
                        if (mContactPresenterImpl.checkInternet()) {
                            mContactPresenterImpl.mifUserAttr(1, null);
                            mUserInfo.isSeeContactInfo = 1;
                        } else {
                            switch_contacts.setChecked(false);
                        }
                    }
                });
    }

}

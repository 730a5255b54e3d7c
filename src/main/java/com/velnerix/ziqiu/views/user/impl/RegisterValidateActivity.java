/*
 * Runs the phone-validation step shared by four flows, chosen by the int extra "type":
 * registration, password reset, password change and phone binding. initUiAndListener reads the
 * type, lets the presenter bind it, and adjusts the title, button text and visible sections.
 * Get-code validates the mobile and asks the presenter for a code, whose reply arrives in
 * validateCode and starts the resend countdown. onNextClick revalidates all inputs, then for
 * registration compares the typed code with the received one and opens RegisterActivity; other
 * flows hand the inputs to the matching presenter call. registerMobile, registerPwd and verifyCode
 * are refreshed only by the check methods, so those checks must run before the fields are used.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.CommonUtils;
import com.broil.support.utils.TimeCounter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.user.impl.ValidatePresenterImpl;
import com.velnerix.ziqiu.utils.AppManager;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IValidateView;

import javax.inject.Inject;

/**
 * desc :注册或重置密码或修改密码或绑定手机、type(1：注册 2：重置密码 3:修改密码 5：绑定手机号码)
 */

public class RegisterValidateActivity extends BaseToolbarActivity implements IValidateView {

    @Bind(R.id.layout_wrap_mobile)
    TextInputLayout mobileWrapper;//手机号码
    @Bind(R.id.text_register_mobile)
    AppCompatEditText registerMobileText;//手机号码
    @Bind(R.id.layout_wrap_code)
    TextInputLayout validateWrapper;//验证码
    @Bind(R.id.layout_wrap_password)
    TextInputLayout passwordWrapper;//密码
    @Bind(R.id.text_protocol_link)
    TextView protocolLink;//协议
    @Bind(R.id.button_get_code)
    Button getCodeButton;//获取短信验证码按钮
    @Bind(R.id.button_next_step)
    Button nextButton;
    @Bind(R.id.layout_third_login)
    LinearLayout thirdLoginLayout;//第三方登录

    @Inject
    ValidatePresenterImpl mValidatePresenter;

    /**
     * Stays null until a code has been received, which is why onDestroy checks it.
     */
    TimeCounter timeCounter;
    private String registerMobile;
    private String registerPwd;
    private String verifyCode;
    /**
     * Registration compares the typed code against this value on the device before moving on.
     */
    private String sentCode;//服务器发送的验证码


    /**
     * No branch handles values other than 1, 2, 3 and 5; such a type keeps the layout's default
     * texts and sections.
     */
    private int type;

    public static final int TYPE_REGISTER = 1; //注册
    public static final int TYPE_RESET_PWD = 2; //重置密码
    public static final int TYPE_MODIFY_PWD = 3; //修改密码
    public static final int TYPE_BIND_MOBILE = 5; //绑定手机


    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_register_validate;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mValidatePresenter;
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        // A bundle without the key gives 0 from getInt, which matches no branch below.
        type = getIntent().getExtras().getInt("type");
        mValidatePresenter.attachView(this);
        // The presenter receives the type before any of the view branches run.
        mValidatePresenter.bindData(type);//绑定基础的数据
        if (type == TYPE_REGISTER) {//注册
            setTitleText(R.string.register);
            setProtocolLink(protocolLink);//绑定协议
        } else if (type == TYPE_RESET_PWD) {//重置密码
            setTitleText(R.string.reset_pwd);
            nextButton.setText(R.string.complete);
            protocolLink.setVisibility(View.GONE);
            thirdLoginLayout.setVisibility(View.GONE);
            //获取上一次登录用户
            mValidatePresenter.getLastUser();
        } else if (type == TYPE_MODIFY_PWD) { //修改密码
            initModifyPwdView();
        } else if (type == TYPE_BIND_MOBILE) {//绑定手机号码
            initBindMobileView();
        }

    }

    //修改密码
    private void initModifyPwdView() {
        setTitleText(R.string.modify_pwd);
        nextButton.setText(R.string.complete);
        protocolLink.setVisibility(View.GONE);
        thirdLoginLayout.setVisibility(View.GONE);
        // Turning the hint animation off before setText lets the hint sit above the prefilled
        // number at once.
        mobileWrapper.setHintAnimationEnabled(false);
        // The logged-in user's phone fills the field and editing is disabled, so mobileInputCheck
        // later reads back this same number.
        registerMobile = ZqApplication.getIns().getLoginUser().getPhone();
        mobileWrapper.getEditText().setText(registerMobile);
        registerMobileText.setEnabled(false);
    }

    //绑定手机号
    private void initBindMobileView() {
        setTitleText(R.string.bind_mobile);
        nextButton.setText(R.string.bind);
        protocolLink.setVisibility(View.GONE);
        thirdLoginLayout.setVisibility(View.GONE);
    }

    @Override
    public void initLastLoginUser(User user) {
        mobileWrapper.setHintAnimationEnabled(false);
        mobileWrapper.getEditText().setText(user.getPhone());
    }

    @OnClick(R.id.button_get_code)
    void onGetCodeClick() {
        CommonUtils.hideKeyBoard(mContext);
        // The mobile check also refreshes registerMobile, which is the value the code is requested
        // for.
        if (mobileInputCheck()) {
            if (mValidatePresenter.checkInternet()) {
                mValidatePresenter.getValidateCode(registerMobile);
            }
        }
    }

    @OnClick(R.id.button_next_step)
    void onNextClick() {
        // inputCheck runs first, so an invalid form shows its error without the network check.
        if (inputCheck() && mValidatePresenter.checkInternet()) {
            if (type == TYPE_REGISTER) {
                String code = validateWrapper.getEditText().getText().toString();
                // Only the registration flow checks the code on the device. An empty sentCode,
                // meaning no code was received yet, always fails; a sent 1234 against a typed 1243
                // also sets the wrong-code error.
                if (!TextUtils.isEmpty(sentCode) && sentCode.equals(code)) {
                    // verifyCode was just read by inputCheck from the same field as code, so both
                    // hold the same text here.
                    RegisterActivity.newInstance(mContext, registerMobile, registerPwd, verifyCode);
                } else {
                    validateWrapper.setError(getString(R.string.error_wrong_code));
                }
            } else if (type == TYPE_RESET_PWD) {
                mValidatePresenter.resetPassword(verifyCode, registerPwd, registerMobile);
            } else if (type == TYPE_MODIFY_PWD) {
                mValidatePresenter.modifyPassword(verifyCode, registerPwd);
            } else if (type == TYPE_BIND_MOBILE) {
                // For phone binding, the password field's value goes along as the second argument.
                mValidatePresenter.bingMobile(verifyCode, registerPwd);
            }
        }
    }


    /**
     * desc:获取验证码后,记录验证码,倒计时
     */
    @Override
    public void validateCode(String code) {
        // Each received code replaces the stored one and starts a fresh countdown on the get-code
        // button with a duration of 60000.
        sentCode = code;
        timeCounter = new TimeCounter(getCodeButton, 60000, "秒后重发");
        timeCounter.start();
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void restartLaunch() {
        // Clears every activity tracked by AppManager before LaunchActivity starts, so the app
        // resumes from its launch screen.
        AppManager.getAppManager().finishAllActivity();
        LaunchActivity.newInstance(this, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button after the activity is destroyed.
        if (timeCounter != null) {
            timeCounter.cancel();
        }
    }

    @Override
    public void setProtocolLink(TextView mProtocol) {
        String mServiceProtocol = "《颜值+协议》";
        SpannableString sProtocol = new SpannableString(mServiceProtocol);
        ClickableSpan clickProtocol = new MyClickableSpan(mServiceProtocol);
        // The span covers the whole protocol title, from index 0 to its length, and is appended
        // after the plain lead-in text.
        sProtocol.setSpan(clickProtocol, 0, sProtocol.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mProtocol.setText("注册即表示同意");
        mProtocol.append(sProtocol);
        // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps; without
        // it the link would not respond.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }



    /**
     * Reads the password and code before the mobile check, so all three fields are current even
     * when it returns false. Errors are checked in order: mobile, empty code, empty password, then
     * a password under 6 characters (five fails, six passes).
     */
    private boolean inputCheck() {
        boolean flag = false;
        registerPwd = passwordWrapper.getEditText().getText().toString();
        verifyCode = validateWrapper.getEditText().getText().toString();
        if (mobileInputCheck()) {
            if (TextUtils.isEmpty(verifyCode)) {
                validateWrapper.setError(getString(R.string.error_empty_verifycode));
            } else if (TextUtils.isEmpty(registerPwd)) {
                passwordWrapper.setError(getString(R.string.error_empty_password));
            } else if (registerPwd.length() < 6) {
                passwordWrapper.setError(getString(R.string.error_short_password));
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns true only for non-empty text that Utils.isMobileNumber accepts, otherwise sets an
     * error on the wrapper; either way the current text is stored in registerMobile.
     */
    private boolean mobileInputCheck() {
        boolean flag = false;
        registerMobile = mobileWrapper.getEditText().getText().toString();
        if (TextUtils.isEmpty(registerMobile)) {
            mobileWrapper.setError(getString(R.string.error_empty_mobile));
        } else if (!Utils.isMobileNumber(registerMobile)) {
            mobileWrapper.setError(getString(R.string.error_message_mobile));
        } else {
            flag = true;
        }
        return flag;
    }


    /**
     * 按类型启动
     */
    public static void newInstance(Activity activity, int type) {
        // The type travels in the bundle under the key "type", which initUiAndListener reads back.
        Intent intent = new Intent(activity, RegisterValidateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * 协议链接,点击打开协议页面
     */
    private class MyClickableSpan extends ClickableSpan {
        /**
         * The protocol title shown in the span; it is passed as the first string to
         * UserWebViewImpl.jumpWebViewActivity when tapped.
         */
        String text;

        public MyClickableSpan(String text) {
            this.text = text;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.blue_font));       //设置文字颜色
            ds.setUnderlineText(false);      //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            UserWebViewImpl.jumpWebViewActivity(mContext, text, "");
        }
    }
}

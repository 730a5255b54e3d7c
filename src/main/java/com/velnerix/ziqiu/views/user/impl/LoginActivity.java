/*
 * Login screen with a phone and password form plus a third-party login button. On setup it binds
 * the views, reads the isBackToMainActivity extra, attaches to the presenter and requests the last
 * user. initLastLoginUser then prefills the phone field with that user's number. A login tap
 * validates the form with inputCheck and then checks connectivity. Only if both pass does it hide
 * the keyboard and pass the phone and password to the presenter. finishActivity and toEditUserInfo
 * are ILoginView callbacks that close the screen or open RegisterActivity.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.CommonUtils;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.user.impl.LoginPresenterImpl;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.ILoginView;

import javax.inject.Inject;

public class LoginActivity extends BaseToolbarActivity implements ILoginView {
  @Bind(R.id.layout_wrap_mobile) TextInputLayout mobileWrapper;
  @Bind(R.id.layout_wrap_password) TextInputLayout passwordWrapper;

  @Inject LoginPresenterImpl mLoginPresenter;

  /**
   * Both values are refilled by inputCheck on every login tap and read by onLoginClick right
   * afterwards.
   */
  private String loginMobile, loginPwd;
  private boolean isBackToMainActivity;

  @Override public boolean setStatusBar() {
    return false;
  }

  @Override public int provideContentView() {
    return R.layout.activity_login;
  }

  @Override public void initInjector() {
    mActivityComponent.inject(this);
    // This must come after inject, so the base class receives the injected presenter.
    mIPresenter = mLoginPresenter;
  }

  @Override public void initUiAndListener() {
    ButterKnife.bind(this);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // The one-argument jumpLoginActivity sets no extra, so the flag stays false in that case.
      isBackToMainActivity = bundle.getBoolean("isBackToMainActivity", false);
    }

    mLoginPresenter.attachView(this);
    mLoginPresenter.getLastUser();
    setTitleText(R.string.login);
  }

  @Override public void initLastLoginUser(User user) {
    // Without this, the hint would animate to its floating position when the text is set from
    // code.
    mobileWrapper.setHintAnimationEnabled(false);
    mobileWrapper.getEditText().setText(user.getPhone());
  }

  @OnClick(R.id.button_login) void onLoginClick() {
    // && short-circuits, so connectivity is only checked once the form input passes validation.
    if (inputCheck() && mLoginPresenter.checkInternet()) {
      CommonUtils.hideKeyBoard(this);
      mLoginPresenter.login(loginMobile, loginPwd);
    }
  }

  @OnClick(R.id.btn_login_weixin) void onLoginWeiXinClick() {
    if (mLoginPresenter.checkInternet()) {
      CommonUtils.hideKeyBoard(this);
      mLoginPresenter.startThirdPartAuth();
    }
  }

  @OnClick(R.id.text_to_reset) void onRegisterClick() {
    RegisterValidateActivity.newInstance(this, 2);
  }

  @Override public void finishActivity() {
    if (isBackToMainActivity) {
      Intent intent = new Intent(this, MainActivity.class);
      // NEW_TASK together with CLEAR_TASK discards the existing task, so MainActivity becomes its
      // root and Back cannot return to the login or launch screens.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
    finish();
  }

  @Override public void toEditUserInfo() {
    RegisterActivity.newInstance(mContext);
  }

  boolean inputCheck() {
    // The result stays false unless every check below passes.
    boolean ret = false;
    loginMobile = mobileWrapper.getEditText().getText().toString();
    loginPwd = passwordWrapper.getEditText().getText().toString();
    // Old errors are cleared first, so a field the user has corrected stops showing its previous
    // message.
    mobileWrapper.setError(null);
    passwordWrapper.setError(null);

    // Checks run in order and only the first failure is shown. For example, an empty phone with an
    // empty password marks only the phone field.
    if (TextUtils.isEmpty(loginMobile)) {
      mobileWrapper.setError(getString(R.string.error_empty_mobile));
    } else if (!Utils.isMobileNumber(loginMobile)) {
      mobileWrapper.setError(getString(R.string.error_message_mobile));
    } else if (TextUtils.isEmpty(loginPwd)) {
      passwordWrapper.setError(getString(R.string.error_empty_password));
    } else {
      ret = true;
    }

    return ret;
  }

  public static void jumpLoginActivity(Activity activity, boolean backToMainActivity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    // LaunchActivity passes true here, so a successful login from the launch screen lands on
    // MainActivity.
    intent.putExtra("isBackToMainActivity", backToMainActivity);
    activity.startActivity(intent);
  }

  public static void jumpLoginActivity(Activity activity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    activity.startActivity(intent);
  }
}

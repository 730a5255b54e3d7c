/*
 * Entry screen that offers login, registration and going back. initInjector injects the presenter
 * and hands it to the base class. initUiAndListener then binds the buttons, attaches this view,
 * turns off swipe-back and reads the optional "backToMain" extra. Each time the activity starts,
 * the presenter is asked to register its login event. The two newInstance overloads start the
 * screen with or without that extra.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.user.impl.LaunchPresenterImpl;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.ILaunchView;

import javax.inject.Inject;

public class LaunchActivity extends BaseActivity implements ILaunchView {

  /**
   * Taken from the "backToMain" extra; it stays false when the intent carries no extras.
   */
  private boolean isBackToHomePage;

  @Inject LaunchPresenterImpl mLaunchPresenter;

  @Override public boolean setStatusBar() {
    return true;
  }

  @Override public int provideContentView() {
    return R.layout.activity_welcome_launch;
  }

  @Override public void initInjector() {
    mActivityComponent.inject(this);
    // This must come after inject, or the base class would receive a null presenter.
    mIPresenter = mLaunchPresenter;

    StatusBarCompat.translucentStatusBar(this, false);
  }

  @Override public void initUiAndListener() {
    ButterKnife.bind(this);
    mLaunchPresenter.attachView(this);
    setSwipeBackEnable(false);
    Bundle bundle = getIntent().getExtras();
    // getExtras is null for the one-argument newInstance, so the flag keeps its default of false.
    if (bundle != null) isBackToHomePage = bundle.getBoolean("backToMain");
  }

  @Override public void setLaunchAd(Drawable drawable) {
  }

  @Override public void finishActivity() {
    finish();
  }

  @OnClick(R.id.button_to_login) void onLoginClick() {
    // Passing true makes LoginActivity.finishActivity open MainActivity on a cleared task instead
    // of returning here.
    LoginActivity.jumpLoginActivity(this, true);
  }

  @OnClick(R.id.button_to_register) void onRegisterClick() {
    // Mode 1 is used here; LoginActivity's reset link passes 2 to the same screen.
    RegisterValidateActivity.newInstance(this, 1);
  }

  @OnClick(R.id.button_to_back) void onBack() {
    finishActivity();
  }

  @Override protected void onStart() {
    super.onStart();
    // This runs on every start, including a return from the login or registration screens, not
    // only on first creation.
    this.mLaunchPresenter.registerLoginEvent();
  }

  @Override public void finish() {
    super.finish();
  }

  public static void newInstance(Activity activity) {
    Intent intent = new Intent(activity, LaunchActivity.class);
    activity.startActivity(intent);
  }

  public static void newInstance(Activity activity, boolean isBackToHomePage) {
    Intent intent = new Intent(activity, LaunchActivity.class);
    intent.putExtra("backToMain", isBackToHomePage);
    activity.startActivity(intent);
  }
}

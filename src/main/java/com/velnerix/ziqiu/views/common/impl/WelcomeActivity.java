package com.velnerix.ziqiu.views.common.impl;

import android.content.Intent;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.common.impl.WelcomePresenterImpl;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.activities.SplashActivity;
import com.velnerix.ziqiu.views.common.IWelcomeView;
import com.velnerix.ziqiu.views.core.BaseActivity;

import javax.inject.Inject;

/**
 * Launcher: shows the welcome page while WelcomePresenterImpl waits, signs in and reconnects the
 * chat, then opens the guide on the first run or the main screen.
 */
public class WelcomeActivity extends BaseActivity implements IWelcomeView {

    @Inject
    WelcomePresenterImpl mWelcomePresenterImpl;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mWelcomePresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        setSwipeBackEnable(false);
        mWelcomePresenterImpl.attachView(this);
        mWelcomePresenterImpl.startTimeTask();
    }

    // The presenter calls the three methods below from timer, worker and chat callback threads.
    @Override
    public void jump2SplashActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.jumpSplashActivity(WelcomeActivity.this);
            }
        });
    }

    @Override
    public void jump2MainActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void finishActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}

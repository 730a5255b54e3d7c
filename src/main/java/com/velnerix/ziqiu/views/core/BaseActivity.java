/*
 * Base for the app's swipe-back activities. onCreate builds a per-activity Dagger component from
 * the application component, registers the activity with AppManager, and optionally makes the
 * status bar translucent and tints it. It then enables left-edge swipe back and calls the subclass
 * hooks in a fixed order. It also implements the IView progress and toast calls with one reusable
 * ProgressDialog and reports resume and pause to MobclickAgent. On destroy it unbinds views,
 * unregisters the activity and detaches mIPresenter.
 */
package com.velnerix.ziqiu.views.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.broil.support.utils.AppCompat;
import com.broil.support.utils.Toaster;
import com.umeng.analytics.MobclickAgent;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.injector.component.ActivityComponent;
import com.velnerix.ziqiu.injector.component.DaggerActivityComponent;
import com.velnerix.ziqiu.injector.modules.ActivityModule;
import com.velnerix.ziqiu.presenters.IPresenter;
import com.velnerix.ziqiu.utils.AppManager;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.views.IView;

import me.imid.swipebacklayout.app.SwipeBackActivity;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class BaseActivity extends SwipeBackActivity implements IView{

    public BaseActivity mContext;
    protected ActivityComponent mActivityComponent;
    /**
     * Detached only in onDestroy, so subclasses must assign it for detachView to run.
     */
    protected IPresenter mIPresenter;
    protected ProgressDialog pd;

    public abstract boolean setStatusBar();

    public abstract int provideContentView();

    public abstract void initInjector();

    public abstract void initUiAndListener();

    /**
     * 转场动画
     */
    public void startActivityAnimation(){}


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built first so initInjector can use it; it needs ZqApplication.sInstance and its
        // mAppComponent to exist already.
        mActivityComponent  = DaggerActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ZqApplication.sInstance.mAppComponent)
                .build();



        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // The translucent-status flag is added to the window before super.onCreate and
        // setContentView run.
        boolean toSetStatusBar = setWindowStatusBar(setStatusBar());
        super.onCreate(savedInstanceState);
        int layoutId = provideContentView();
        if (toSetStatusBar) {
            // 如果是lolipop,将statusbar的颜色设置成主题颜色
            StatusBarCompat.setStatusBarColor(this);
        }
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // Dispatches to any override, so in BaseToolbarActivity the layout gets wrapped with a
        // toolbar here.
        setContentView(layoutId);
        // Views are bound before initInjector and initUiAndListener, so both hooks can use them;
        // startActivityAnimation runs last.
        ButterKnife.bind(this);
        initInjector();
        initUiAndListener();
        startActivityAnimation();
    }


    /**
     * 是否要设置 StatusBar
     */
    public boolean setWindowStatusBar(boolean isSet) {
        // Returns true only when the device passes AFTER_LOLLIPOP and the subclass asked for it;
        // for example, isSet false gives false and adds no flag.
        if (AppCompat.AFTER_LOLLIPOP && isSet) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return true;
        }
        return false;
    }


    @Override
    public void showProgressBar(String msg) {
        // One dialog per activity is created lazily and then reused, so later calls only replace
        // the message and show it again. Back can cancel it, but a touch outside cannot.
        if (pd == null) {
            pd = new ProgressDialog(this);

            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条

            pd.setCancelable(true);// 设置是否可以通过点击Back键取消

            pd.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条

            pd.setMessage(msg);
            pd.show();
        } else {
            pd.setMessage(msg);
            pd.show();
        }
    }

    public void showProgressBar() {
        showProgressBar("");
    }


    @Override
    public void hideProgressBar() {
        // The dialog is kept, not cleared, so the next showProgressBar reuses it.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toaster.showToast(this,msg);

    }

    public void showToast(int msgId) {
        Toaster.showToast(this,msgId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        Toaster.recycle();
        AppManager.getAppManager().removeActivity(this);
        if (mIPresenter != null) {
            mIPresenter.detachView();
        }

    }


    public Context getContext() {
        return this;
    }

}

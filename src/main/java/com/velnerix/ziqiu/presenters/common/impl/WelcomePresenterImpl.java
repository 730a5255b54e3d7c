/*
 * Runs the welcome screen's startup: a 3-second timer, a background database step and, when
 * online, a sign-in request followed by a chat-server reconnect. The timer and the sign-in/chat
 * path each end by calling loginNextStep, which counts calls under a lock so that navigation waits
 * for both. The first call only sets loginStep to 1, and a later call runs initComplete.
 * initComplete sends a first-time user to the splash screen, otherwise to the main screen unless
 * the sign-in reply flagged a conflict, and finishes the welcome screen in both cases. attachView
 * must come before startTimeTask, since checkInternet and initComplete use the view it sets.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.broil.support.utils.DateUtils;
import com.broil.support.utils.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.dbutils.DatabaseUtil;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.common.IWelcomePresenter;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.common.IWelcomeView;
import com.velnerix.ziqiu.views.core.BaseActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * description: 欢迎页
 */
public class WelcomePresenterImpl extends BasePresenter<IWelcomeView> implements IWelcomePresenter {

    /**
     * Monitor for loginNextStep, which the timer, the sign-in response and the chat callbacks can
     * call from different threads.
     */
    private final byte[] lock = new byte[0];
    /**
     * Milliseconds before the timer counts as one of the two calls loginNextStep needs, so the
     * welcome screen stays up at least this long.
     */
    private static final int TIME_OUT = 3000;

    /**
     * Holds the application context rather than the passed one; it is used for network checks,
     * strings and local storage.
     */
    private Context mContext;
    private BaseActivity mBaseActivity;
    private IWelcomeView mIWelcome;
    private ZiQiuApi mZiQiuApi;

    /**
     * Set only from a successful sign-in reply and read by initComplete; it stays false when
     * offline or when the request fails.
     */
    private boolean initConflict; // 为true时初始化完成后不跳转主页
    /**
     * Counts loginNextStep calls: startTimeTask resets it to 0, and the first call sets it to 1.
     */
    private int loginStep = 0; // 0：默认状态，1：请求完成状态

    /**
     * The activity is needed to bind the Rx subscriptions to its lifecycle.
     */
    @Inject
    public WelcomePresenterImpl(final Context context,
                                final BaseActivity baseActivity,
                                final ZiQiuApi ziQiuApi) {

        this.mContext = context.getApplicationContext();
        this.mBaseActivity = baseActivity;
        this.mZiQiuApi = ziQiuApi;
    }

    @Override
    public void attachView(@NonNull IWelcomeView view) {
        super.attachView(view);
        // Kept in its own field for the navigation calls in initComplete.
        mIWelcome = view;
    }

    @Override
    public boolean checkInternet() {
        // When offline, shows a toast and returns false; when online, returns true without
        // touching the UI.
        boolean isInternet = true;
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showToast(mContext.getString(R.string.exception_message_no_connection));
            isInternet = false;
        }
        return isInternet;
    }

    /**
     * description: 启动倒计时
     */
    @Override
    public void startTimeTask() {
        // 设置默认值
        loginStep = 0;
        // 开始初始化流程
        initStartTimer();
        // 初始化数据库
        initDBData();
        // 如果网络正常，才会请求接口
        if(checkInternet()) {
            // 请求接口并登录聊天服务器
            initIMData();
        }
        // 无网络情况
        else {
            // Offline, the network path counts as finished at once, so navigation happens when the
            // timer fires about 3000 ms later.
            loginNextStep();
        }
    }

    /**
     * description： 初始化数据库
     */
    private void initDBData() {

        // This single item only triggers packDataBase on an io thread; loginNextStep does not
        // count this step, so navigation does not wait for it.
        Observable<Integer> observable = Observable.just(1);

        observable
                .observeOn(Schedulers.io())
                .subscribe(pos -> {
                    DatabaseUtil.packDataBase(mContext);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * description: 初始化聊天数据
     */
    private void initIMData() {

        // 请求签到接口
        mZiQiuApi.signIn().subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .compose(mBaseActivity.bindToLifecycle()).subscribe((response) -> {
            // 请求成功
            signSuccess(response);
            // 响应码为E904且token不为空时视为冲突
            initConflict = response.respcode.equals("E904") && !TextUtils.isEmpty(LocalStorageUtils.getPrivateToken(mContext));
            // 响应码为E904 或者 token为空
            if (response.respcode.equals("E904") || TextUtils.isEmpty(LocalStorageUtils.getPrivateToken(mContext))) {
                // Either case skips the chat reconnect and counts the network path as done. For
                // example, code "E904" with a stored token sets initConflict to true and lands
                // here, so the main screen is not opened; a failed request also ends the path
                // through the error lambda.
                loginNextStep();
            }
            // 正常逻辑
            else {
                // With a token and no "E904" code, the path ends only when the chat logout or
                // login callbacks report.
                reConnectIfNeed();
            }
        }, (throwable) -> {
            // 请求失败
            loginNextStep();
        });
    }

    /**
     * description： 重连聊天服务器
     */
    private void reConnectIfNeed() {

        // Without a logged-in user there are no chat credentials, so the path ends here.
        final User user = ZqApplication.getIns().getLoginUser();
        // 如果用户为空
        if (user == null) {
            // 不再请求聊天服务器
            loginNextStep();
            return;
        }

        // 断开当前连接
        EMClient.getInstance().logout(false, new EMCallBack() {

            // After logout, sets the chat user name and logs in with the user's chat id and
            // password; BaseEMCallBack ends the path whether login succeeds or fails.
            @Override
            public void onSuccess() {
                // 设置当前登陆用户
                ChatHelper.getInstance().setCurrentUserName(user.getHxid());
                // 重连登陆聊天服务器
                EMClient.getInstance().login(user.hxid, user.hxPassword, new BaseEMCallBack());
            }

            // A logout failure ends the path without trying to log in.
            @Override
            public void onError(int i, String s) {
                // 不再请求聊天服务器
                loginNextStep();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * description：聊天回调基类
     */
    private class BaseEMCallBack implements EMCallBack {

        @Override
        public void onSuccess() {

            // Loads the stored conversations before counting the path as finished.
            EMClient.getInstance().chatManager().loadAllConversations();
            loginNextStep();
        }

        @Override
        public void onError(int i, String s) {

            // A login failure still ends the path, so the welcome screen does not wait on the chat
            // server.
            loginNextStep();
        }

        @Override
        public void onProgress(int i, String s) {
            Logger.v("login: onProgress");
        }
    }

    /**
     * description： 请求网络超时流程
     */
    private void initStartTimer() {

        // Fires once after TIME_OUT and is bound to the activity's lifecycle, so it is dropped if
        // the activity ends first.
        Observable.timer(TIME_OUT, TimeUnit.MILLISECONDS)
                .compose(mBaseActivity.bindToLifecycle())
                .subscribe(aLong -> {
                    Logger.v("loginNextStep 2");
                    loginNextStep();
                });
    }

    /**
     * description：流程控制
     */
    public void loginNextStep() {
        // Example: the timer fires at 3000 ms first, moving loginStep from 0 to 1, and the sign-in
        // path then finishes and runs initComplete; if the sign-in path finishes first, the timer
        // triggers navigation instead. Any call made while loginStep is 1 runs initComplete.
        synchronized (lock) {
            if (loginStep != 1) {
                loginStep = 1;
            } else {
                // 初始化流程完成操作
                initComplete();
            }
        }
    }

    /**
     * description：初始化流程完成操作
     */
    private void initComplete() {

        // 判断是否第一次使用
        if (LocalStorageUtils.isFirstTime(mContext)) {
            // jump to 引导页
            mIWelcome.jump2SplashActivity();
            // finish 欢迎页
            mIWelcome.finishActivity();
        } else {

            // A true initConflict only skips opening the main screen; the welcome screen still
            // finishes.
            if (!initConflict) {
                // jump to main 主页
                mIWelcome.jump2MainActivity();
            }
            // finish 欢迎页
            mIWelcome.finishActivity();
        }
    }

    /**
     * description： 保存登陆时间 签到成功则提示用户
     */
    private void signSuccess(BaseData response) {
        // Records today's date as yyyy-MM-dd for every reply that reaches this method, whatever
        // its code.
        LocalStorageUtils.setLastLoginDate(mContext,
                DateUtils.getCurrentDate("yyyy-MM-dd"));
        // 签到成功
        if (response.respcode.equals("S000")) {
            // Only code "S000" turns the sign-in dialog flag on; any other code, such as "E904",
            // turns it off.
            LocalStorageUtils.setShowSignDialog(mContext, true);
        } else {
            LocalStorageUtils.setShowSignDialog(mContext, false);
        }
    }
}

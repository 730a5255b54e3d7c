/*
 * Receives WeChat callbacks. On start it attaches the injected login presenter to this activity
 * and hands the launch intent to the shared WeChat API, which then calls onResp. An approved login
 * response passes its auth code to the presenter, either to sign in or to bind the account,
 * depending on the transaction string. Approved shares, denials and cancellations close the
 * activity. The presenter reports back through finishActivity or toEditUserInfo.
 */
package com.velnerix.ziqiu.wxapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.user.impl.LoginPresenterImpl;
import com.velnerix.ziqiu.utils.AppManager;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.ILoginView;
import com.velnerix.ziqiu.views.user.impl.LoginActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterActivity;

import javax.inject.Inject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, ILoginView {

    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    @Inject
    LoginPresenterImpl loginPresenter;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_chat_layout;
    }

    @Override
    public void initInjector() {
        // The inject call must come first because it fills loginPresenter; otherwise mIPresenter
        // would be assigned null.
        mActivityComponent.inject(this);
        mIPresenter = loginPresenter;
    }

    @Override
    public void initUiAndListener() {
        // Attaching before handleIntent means the presenter already has its view when onResp
        // starts a login call.
        loginPresenter.attachView(this);
        // 处理微信消息
        ZqApplication.mIWXApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        hideProgressBar();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:// 用户同意
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:// 登录
                        // Only login responses are cast to SendAuth.Resp. A transaction other than
                        // the two checked values does nothing and leaves this activity open.
                        String code = ((SendAuth.Resp) baseResp).code;
                        final String transID = baseResp.transaction;
                        if (transID.equals("1001")) {//未绑定，直接登录
                            loginPresenter.loginWeixin(code);
                        } else if (transID.equals("1002")) {//退回绑定
                            loginPresenter.bindThirdPart(code);
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:// 分享
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:// 用户拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                finish();
                break;
        }
    }

    @Override
    public void initLastLoginUser(User mUser) {

    }

    @Override
    public void finishActivity() {
        finish();
        // Besides this activity, this also finishes the LoginActivity tracked by AppManager.
        AppManager.getAppManager().finishActivity(
                LoginActivity.class);
    }

    @Override
    public void toEditUserInfo() {
        RegisterActivity.newInstance(mContext);
        finish();
    }
}

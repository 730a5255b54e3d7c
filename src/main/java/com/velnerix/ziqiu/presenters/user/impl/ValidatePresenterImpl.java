/*
 * Drives a phone-verification screen: it checks connectivity, restores the last logged-in user,
 * requests verification codes, and submits password reset, password change and phone binding.
 * Requests run on the IO scheduler and results come back on the main thread. There a respcode of
 * "S000" takes the first branch, and any other value shows the server's msg as a toast. bindData
 * sets the code type that getValidateCode sends, and getValidateCode records the mobile number
 * that bingMobile later writes to the logged-in user. attachView must precede the other calls,
 * which report to the stored view.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.exception.RxException;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IValidatePresenter;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.user.IValidateView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ValidatePresenterImpl extends BasePresenter<IValidateView>
                                   implements IValidatePresenter {



    @Inject
    public ValidatePresenterImpl(Context context, ZiQiuApi ziqiu, RxUser rxUser) {
        mContext = context;
        mZiQiuApi = ziqiu;
        mRxUser = rxUser;
    }

    @Override
    public void attachView(@NonNull IValidateView view) {
        super.attachView(view);
        mValidateView = view;
    }

    @Override
    public void bindData(int type) {
        mType = type;
    }

    @Override
    public boolean checkInternet() {
        // When offline, the view gets a toast with the no-connection string and false is returned,
        // so callers can skip the request.
        if(!NetworkUtils.isNetworkConnected(mContext)){
            mValidateView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void getLastUser() {
        mRxUser.getLastLoginUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // A null user leaves the view as it is, and errors only print a trace.
                    if (user != null) {
                        mValidateView.initLastLoginUser(user);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getValidateCode(String mobile) {
        // Remembered for bingMobile, which writes this number to the logged-in user.
        mMobile = mobile;
        mValidateView.showProgressBar("");
        // mType holds whatever bindData last set, or 0 if bindData was never called.
        mZiQiuApi.getValidateCode(mobile,mType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(codeData -> {
                    mValidateView.hideProgressBar();
                    if(codeData.respcode.equals("S000")){
                        mValidateView.validateCode(codeData.code);
                    }else{
                        mValidateView.showToast(codeData.msg);
                    }
                }, throwable -> {
                    mValidateView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void resetPassword(String code, String securePwd, String mobile) {
        // Encryption happens on the calling thread before the request is built, so the API
        // receives the encrypted value rather than securePwd.
        String encryptPwd = AESUtils.encryptStringValue(mContext,securePwd);
        mZiQiuApi.resetPassword(code,encryptPwd,mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mValidateView.showProgressBar("");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    mValidateView.hideProgressBar();
                    if(baseData.respcode.equals("S000")){
                        mValidateView.showToast("密码设置成功");
                        mValidateView.finishActivity();
                    }else{
                        mValidateView.showToast(baseData.msg);
                    }
                }, throwable -> {
                    mValidateView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void modifyPassword(String code, String securePwd) {
        String encryptPwd = AESUtils.encryptStringValue(mContext,securePwd);
        mZiQiuApi.modifyPassword(code,encryptPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mValidateView.showProgressBar("");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<BaseData, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseData baseData) {
                        if(baseData.respcode.equals("S000")){
                            return mRxUser.logoutZq();
                        }else{
                            RxException e = new RxException(baseData.msg);
                            return Observable.error(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Only a true result from logoutZq shows the toast, calls restartLaunch and
                    // hides the progress bar.
                    if(aBoolean){
                        mValidateView.showToast("密码修改成功");
                        mValidateView.restartLaunch();
                        mValidateView.hideProgressBar();
                    }
                },  throwable -> {
                    throwable.printStackTrace();
                    mValidateView.hideProgressBar();
                    // Handles both the server failures wrapped in flatMap and transport errors,
                    // and shows each throwable's message.
                    mValidateView.showToast(throwable.getMessage());
                });
    }

    @Override
    public void bingMobile(String code, String securePwd) {
        String encryptPwd = AESUtils.encryptStringValue(mContext,securePwd);
        mZiQiuApi.bindMobile(code,encryptPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mValidateView.showProgressBar("");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    mValidateView.hideProgressBar();
                    if(baseData.respcode.equals("S000")){
                        // 绑定的手机号存入登录用户
                        User user = ZqApplication.getIns().getLoginUser();
                        user.setPhone(mMobile);
                        mRxUser.saveOrUpdateUser(user);
                        mValidateView.showToast("手机绑定成功");
                        mValidateView.finishActivity();
                    }else{
                        mValidateView.showToast(baseData.msg);
                    }
                }, throwable -> {
                    mValidateView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }

    private IValidateView mValidateView;
    private Context mContext;
    private ZiQiuApi mZiQiuApi;
    RxUser mRxUser;
    /**
     * Code type from bindData, 0 until set.
     */
    private int mType;
    private String mMobile;
}

/*
 * Presenter that updates one user attribute through ZiQiuApi.mifUserAttr and reports back to an
 * IBeautifulView. The request runs on the io scheduler and results arrive on the main thread.
 * Success hides the progress bar, calls updateAttrDone and posts a MifUserAttr built from the
 * value and type on the RxBus. Failure hides the bar and shows a toast. This chain is not bound to
 * any activity lifecycle.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IFavouritePresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.user.IBeautifulView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FavouritePresenterImpl extends BasePresenter<IBeautifulView>
        implements IFavouritePresenter {


    /**
     * Set by attachView and read only by checkInternet; mifUserAttr reaches the view through
     * getMvpView instead.
     */
    private IBeautifulView mAboutView;

    private Context mContext;

    private ZiQiuApi mRaceService;


    @Inject

    public FavouritePresenterImpl(Context context, ZiQiuApi mRaceService) {
        mContext = context;
        this.mRaceService = mRaceService;
    }

    @Override
    public void attachView(@NonNull IBeautifulView view) {
        super.attachView(view);
        mAboutView = view;
    }

    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mAboutView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    /**
     * obj is sent to the API as it is, while the bus event carries it converted with obj + "". For
     * example, an Integer 3 is posted as "3", and a null obj becomes the string "null".
     */
    @Override
    public void mifUserAttr(final Object obj, final String type) {
        getMvpView().showProgressBar("正在更新...");
        mRaceService.mifUserAttr(obj, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        getMvpView().hideProgressBar();
                        getMvpView().updateAttrDone();
                        RxBus.getDefault().post(new MifUserAttr(obj + "", type));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        getMvpView().showToast("更新失败");
                        throwable.printStackTrace();
                    }
                });
    }
}

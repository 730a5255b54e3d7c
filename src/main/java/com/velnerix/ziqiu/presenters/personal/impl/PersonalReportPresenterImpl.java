/*
 * Submits a personal report for one user through the API and drives the attached view: progress
 * bar, toast, then closing the screen on success. attachView must run before personalReport,
 * because the callbacks use the view reference it stores. The request runs on the io scheduler,
 * and results are handled on the main thread. The subscription is tied to the activity lifecycle
 * through bindToLifecycle.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.personal.IPersonalReportPresenter;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.IPersonalReportView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalReportPresenterImpl extends BasePresenter<IPersonalReportView>
        implements IPersonalReportPresenter {

    private BaseActivity mContext;
    private ZiQiuApi mRaceService;
    /**
     * Set only by attachView; until then it is null and a report callback would fail.
     */
    private IPersonalReportView mPersonalReportView;
    @Inject
    public PersonalReportPresenterImpl(BaseActivity context, ZiQiuApi ziQiuApi){
        this.mContext = context;
        this.mRaceService = ziQiuApi;
    }
    @Override
    public void attachView(@NonNull IPersonalReportView mvpView) {
        super.attachView(mvpView);
        mPersonalReportView = mvpView;
    }

    @Override
    public void personalReport(Integer uid,ArrayList<Integer> types) {
        // The first subscribeOn(io) is closest to the source, so the network call runs on io. The
        // later subscribeOn(mainThread) makes doOnSubscribe, which shows the progress bar, run on
        // the main thread.
        mRaceService.personReport(uid,types)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mPersonalReportView.showProgressBar(""))
                .compose(mContext.bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    mPersonalReportView.hideProgressBar();
                    // Only respcode S000 counts as success and closes the screen; any other code
                    // shows the server's msg and leaves the screen open for another try.
                    if(baseData.respcode.equals("S000")){
                        mPersonalReportView.showToast("提交成功");
                        mPersonalReportView.finishActivity();
                    }else {
                        mPersonalReportView.showToast(baseData.msg);
                    }
                },throwable -> {
                    // On failure the progress bar is hidden but no message is shown.
                    throwable.printStackTrace();
                    mPersonalReportView.hideProgressBar();
                });
    }
}

/*
 * Drives the love-record list screen. bindData stores the record type; getVisitorList then loads
 * the first page and loadMoreData loads later pages. Each request runs on an IO thread and
 * delivers results on the main thread to the view captured in attachView. loveCancel sends a
 * request for one uid and reports success back by that uid. attachView and bindData must come
 * before any load, because every callback calls the stored view directly.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.LoveData;
import com.velnerix.ziqiu.bean.data.LoveRecordData;
import com.velnerix.ziqiu.bean.entities.LoveRecordList;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.personal.ILoveRecorderPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.ILoveRecorderView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoveRecorderPresenterImpl extends BasePresenter<ILoveRecorderView> implements ILoveRecorderPresenter {

    /**
     * This is the same view passed to attachView; the callbacks use this field rather than
     * getMvpView().
     */
    private ILoveRecorderView visitRecorderView;
    private BaseActivity mActivity;
    private ZiQiuApi ziQiuApi;
    /**
     * The record type is sent as the third argument of every list request and stays 0 until
     * bindData is called.
     */
    private int type;


    @Inject
    public LoveRecorderPresenterImpl(BaseActivity activity, ZiQiuApi ziQiuApi) {
        this.mActivity = activity;
        this.ziQiuApi = ziQiuApi;
    }

    @Override
    public boolean checkInternet() {
        // Shows the no-connection toast through the base view and returns false, so callers can
        // skip the request.
        if(!NetworkUtils.isNetworkConnected(mActivity)) {
            getMvpView().showToast(mActivity.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void bindData(int type) {
        this.type = type;
    }

    @Override
    public void attachView(@NonNull ILoveRecorderView view) {
        super.attachView(view);
        this.visitRecorderView = view;
    }

    @Override
    public void getVisitorList() {
        // Always requests page 1 with the fixed 10, and the activity's bindToLifecycle transformer
        // ties the subscription to the activity.
        ziQiuApi.getloveList(1, 10,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(visitRecorderData -> {
                    // The list and total are handed to the view before the response code is
                    // checked. Any respcode other than "S000" also shows the server's msg.
                    visitRecorderView.initVisitorData(visitRecorderData.data.list);
                    visitRecorderView.initTotalRecorder(visitRecorderData.data.totalNum);
                    if(!visitRecorderData.respcode.equals("S000")) {
                        visitRecorderView.showToast(visitRecorderData.msg);
                    }
                }, throwable -> {
                    // Errors are logged and reported to the view as a toast.
                    throwable.printStackTrace();
                    visitRecorderView.showToast(mActivity.getString(R.string.exception_message_no_connection));
                });
    }

    @Override
    public void loadMoreData(int page) {
        // Makes the same request as getVisitorList but for the given page. Results are appended
        // through setMoreData, and the total is not refreshed.
        ziQiuApi.getloveList(page, 10,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(visitRecorderData -> {
                    visitRecorderView.setMoreData(visitRecorderData.data.list);
                    if(!visitRecorderData.respcode.equals("S000")) {
                        visitRecorderView.showToast(visitRecorderData.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    visitRecorderView.showToast(mActivity.getString(R.string.exception_message_no_connection));
                });
    }

    @Override
    public void deleteSelectRecorder(List<LoveRecordList.LoveRecord> visitRecorders) {
    }

    @Override
    public void loveCancel(int uid) {

        // The progress bar is shown before the request and hidden in both the success and the
        // error callback.
        visitRecorderView.showProgressBar("正在取消心动...");

        ziQiuApi.love(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoveData>() {
                    @Override
                    public void call(LoveData loveData) {
                       visitRecorderView.hideProgressBar();
                        // The response body is not inspected; any successful emission is treated
                        // as a cancel, and the view receives the uid.
                        visitRecorderView.cancelSuccess(uid);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Failures only log and hide the progress bar, with no toast.
                        visitRecorderView.hideProgressBar();
                    }
                });

    }

    /**
     * Collects each recorder's oid into a Gson JsonArray and returns its JSON text; an empty list
     * gives "[]".
     */
    private String getIdsFromList(List<VisitRecorder> recorderList) {
        JsonArray jsonArray = new JsonArray();
        for(VisitRecorder visitRecorder : recorderList) {
            jsonArray.add(visitRecorder.oid);
        }

        return jsonArray.toString();
    }
}

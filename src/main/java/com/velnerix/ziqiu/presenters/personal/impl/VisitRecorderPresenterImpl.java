/*
 * Presenter for a paged list of browsing records with filtered loading, page appending, deletion
 * and a connectivity check. bindData stores the type filter used by both list queries. Without it,
 * the filter stays at 0. attachView stores the view that every request callback writes to. Pages
 * hold 10 records, and the empty last argument is passed unchanged on every list request.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.personal.IVisitRecorderPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.IVisitRecorderView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VisitRecorderPresenterImpl extends BasePresenter<IVisitRecorderView>
        implements IVisitRecorderPresenter {

    private BaseActivity mActivity;
    private ZiQiuApi ziQiuApi;
    /**
     * Filter sent with every list request; 0 until bindData sets it.
     */
    private int type;
    private IVisitRecorderView visitRecorderView;
    @Inject
    public VisitRecorderPresenterImpl(BaseActivity activity, ZiQiuApi ziQiuApi){
        this.mActivity = activity;
        this.ziQiuApi = ziQiuApi;
    }

    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mActivity)) {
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
    public void attachView(@NonNull IVisitRecorderView mvpView) {
        super.attachView(mvpView);
        visitRecorderView = mvpView;
    }

    @Override
    public void getVisitorList() {
        // Always reloads page 1, so calling this again replaces the list rather than extending it.
        ziQiuApi.getBrowsingRecordList(1,10,type,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(visitRecorderData -> {
                    // Data and totalRow reach the view before respcode is checked, so a non-S000
                    // response still updates the list with whatever it carries.
                    visitRecorderView.initVisitorData(visitRecorderData.data);
                    visitRecorderView.initTotalRecorder(visitRecorderData.totalRow);
                    if(!visitRecorderData.respcode.equals("S000")){
                        visitRecorderView.showToast(visitRecorderData.msg);
                    }
                },throwable -> {
                    // Failures are logged and the view shows a connection message.
                    throwable.printStackTrace();
                    visitRecorderView.showToast(mActivity.getString(R.string.exception_message_no_connection));
                });
    }

    @Override
    public void loadMoreData(int page) {
        // The page number comes from the caller; this presenter keeps no page counter.
        ziQiuApi.getBrowsingRecordList(page,10,type,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(visitRecorderData -> {
                    // Results are appended via setMoreData instead of replacing the list.
                    visitRecorderView.setMoreData(visitRecorderData.data);
                    if(!visitRecorderData.respcode.equals("S000")){
                        visitRecorderView.showToast(visitRecorderData.msg);
                    }
                },throwable -> {
                    // Load-more failures are only logged: no toast and no change to the view.
                    throwable.printStackTrace();
                });
    }

    @Override
    public void deleteSelectRecorder(List<VisitRecorder> visitRecorders) {
        // The first subscribeOn(io) runs the delete request on io, and the later
        // subscribeOn(mainThread) keeps the progress bar call on the main thread.
        ziQiuApi.deleteVisitRecorder(getIdsFromList(visitRecorders))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> visitRecorderView.showProgressBar(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseData -> {
                    visitRecorderView.hideProgressBar();
                    if(baseData.respcode.equals("S000")){
                        // The same list that was sent is removed from the view, and only after a
                        // S000 response.
                        visitRecorderView.removeRecorders(visitRecorders);
                    }else {
                        visitRecorderView.showToast(baseData.msg);
                    }
                    },throwable -> {
                    visitRecorderView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }
    /**
     * Builds the ids parameter as a JSON array string of each record's oid in list order; an empty
     * list yields [].
     */
    private String getIdsFromList(List<VisitRecorder> recorderList){
        JsonArray jsonArray = new JsonArray();
        for(VisitRecorder visitRecorder : recorderList){
            jsonArray.add(visitRecorder.oid);
        }
        return jsonArray.toString();
    }
}

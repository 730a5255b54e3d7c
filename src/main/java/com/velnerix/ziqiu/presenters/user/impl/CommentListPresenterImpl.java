/*
 * Loads comments for the id set by bindData, ten per page, and hands them to an ICommentListView.
 * getCommentList fetches page 1 and sends it to initCommentData, while loadMoreData fetches a
 * given page and sends it to setMoreData. Requests run on an IO thread, results arrive on the main
 * thread, and both go through the activity's bindToLifecycle transformer. Call attachView and
 * bindData before loading.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.CommentData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.ICommentListPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.ICommentListView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommentListPresenterImpl extends BasePresenter<ICommentListView> implements ICommentListPresenter {
    private Context mContext;
    /**
     * Used only to supply the bindToLifecycle transformer that both requests are composed with.
     */
    private BaseActivity mBaseActivity;

    private ICommentListView mCommentListView;
    private ZiQiuApi mZiQiuApi;
    /**
     * Holds 0 until bindData is called, and that 0 would be sent as the id.
     */
    private int mOid;

    @Inject
    public CommentListPresenterImpl(Context context, BaseActivity baseActivity, ZiQiuApi ziQiuApi) {
        mContext = context;
        mBaseActivity = baseActivity;
        mZiQiuApi = ziQiuApi;
    }

    @Override
    public void attachView(@NonNull ICommentListView view) {
        super.attachView(view);
        mCommentListView = view;
    }

    @Override
    public boolean checkInternet() {
        // When offline, the no-connection string is shown as a toast and false is returned. No
        // request is started here.
        if(!NetworkUtils.isNetworkConnected(mContext)){
            mCommentListView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void bindData(int oid) {
        mOid = oid;
    }

    @Override
    public void getCommentList() {
        // Always asks for page 1 with size 10, so later pages must come through loadMoreData.
        mZiQiuApi
                .getCommentList(1, 10,mOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<CommentData>bindToLifecycle())
                .subscribe(new Action1<CommentData>() {
                    @Override
                    public void call(CommentData commentData) {
                        mCommentListView.initCommentData(commentData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only printed; the view is not told, so it shows no error
                        // state.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void loadMoreData(int page) {
        // Differs from getCommentList only in the caller-chosen page and in delivering results to
        // setMoreData.
        mZiQiuApi
                .getCommentList(page, 10,mOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<CommentData>bindToLifecycle())
                .subscribe(new Action1<CommentData>() {
                    @Override
                    public void call(CommentData commentData) {
                        mCommentListView.setMoreData(commentData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}

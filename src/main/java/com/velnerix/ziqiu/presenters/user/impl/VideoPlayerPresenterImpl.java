/*
 * Sends the two video calls of ZiQiuApi through one helper, submit. It shows a progress bar, runs
 * the request on an io thread, and then on the main thread either runs the success action or shows
 * the server's message. Each request is registered with addSubscription, so detaching the view
 * cancels it and no callback touches the view afterwards.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IVideoPlayerPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.user.IVideoPlayerView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Video player: submits a freshly uploaded video for checking, and the yes/no judgement on another
 * user's video.
 */
public class VideoPlayerPresenterImpl extends BasePresenter<IVideoPlayerView> implements IVideoPlayerPresenter {

    private Context mContext;
    private ZiQiuApi mRaceService;

    @Inject
    public VideoPlayerPresenterImpl(Context context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    @Override
    public boolean checkInternet() {
        // With no connection the user gets a toast and the caller gets false, so the caller can
        // skip the request.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void submitCheckVideo(final String imageUrl, final String videoUrl) {
        submit(mRaceService.submitCheckVideo(imageUrl, videoUrl), new Action0() {
            @Override
            public void call() {
                getMvpView().updateVideoDone(videoUrl, imageUrl);
            }
        });
    }

    /**
     * type 0 is yes, 1 is no; uid is the video's owner.
     */
    @Override
    public void submitVideoReport(int type, int uid) {
        submit(mRaceService.submitVideoReport(type, uid), new Action0() {
            @Override
            public void call() {
                getMvpView().videoReportDone();
            }
        });
    }

    /**
     * Runs the request with a progress bar; S000 runs done, another code shows the server's msg.
     * The upload callback may call from a worker thread, so the progress bar is shown on the main
     * thread.
     */
    private void submit(Observable<BaseData> request, final Action0 done) {
        // The subscribeOn nearest the request decides where the request runs, here io; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, which puts
        // showProgressBar on the main thread.
        addSubscription(request.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showProgressBar("正在提交数据...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The bar is hidden before the code is checked, so it goes away on both
                        // success and rejection.
                        getMvpView().hideProgressBar();
                        // Only the exact string S000 counts as success; any other respcode skips
                        // done and shows the msg the server sent.
                        if (baseData.respcode.equals("S000")) {
                            done.call();
                        } else {
                            getMvpView().showToast(baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors only log the trace and hide the bar; the user
                        // gets no message.
                        throwable.printStackTrace();
                        getMvpView().hideProgressBar();
                    }
                }));
    }
}

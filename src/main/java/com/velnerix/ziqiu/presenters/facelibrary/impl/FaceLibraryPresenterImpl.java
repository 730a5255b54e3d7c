/*
 * Presenter for the face-library list screen. It checks connectivity, sends all the list filters
 * to the API as one request, and passes the result or the error back to the attached view.
 * attachView must run before getFaceLibraryUserList, because the result callbacks use the view
 * field that attachView sets, while checkInternet reaches the view through getMvpView() from the
 * base class. The request runs on the io scheduler, is observed on the Android main thread, and is
 * bound to the activity lifecycle through bindToLifecycle.
 */
package com.velnerix.ziqiu.presenters.facelibrary.impl;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.FaceLibraryData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facelibrary.IFaceLibraryPresenter;
import com.velnerix.ziqiu.utils.GSONUtils;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.IFaceLibraryView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * IFaceLibraryPresenter实现类
 */

public class FaceLibraryPresenterImpl extends BasePresenter<IFaceLibraryView>  implements IFaceLibraryPresenter{

    /**
     * The activity is used both as the Context for the network check and resource strings, and as
     * the lifecycle source for subscriptions.
     */
    private BaseActivity mContext;
    private ZiQiuApi mRaceService;
    /**
     * Set only by attachView and null before then, so a response that arrives before a view is
     * attached cannot be shown.
     */
    private IFaceLibraryView mFaceLibraryView;

    /**
     * Dagger calls this constructor through the generated factory; the view is not known yet when
     * it runs.
     */
    @Inject
    public FaceLibraryPresenterImpl(BaseActivity context, ZiQiuApi raceService) {
        this.mContext = context;
        this.mRaceService = raceService;
    }

    @Override
    public boolean checkInternet() {
        // When there is no connection, the no-connection string is shown as a toast and false is
        // returned so the caller can skip the request.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showToast(mContext.getResources().getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    /**
     * 初始化
     *
     * @param view IFaceLibraryView
     */
    @Override
    public void attachView(@NonNull IFaceLibraryView view) {
        super.attachView(view);
        // The view is also kept in this field so the subscription callbacks can call it directly.
        mFaceLibraryView = view;
    }

    /**
     * 获取颜值库列表数据
     *
     * @param activeTime    活跃度
     * @param ageFrom       从
     * @param ageTo         到
     * @param cityId        城市ID
     * @param faceScoreFrom 从
     * @param faceScoreTo   到
     * @param isVerify      是否认证
     * @param levelFrom     从
     * @param levelTo       到
     * @param order         顺序
     * @param orderType     顺序类型
     * @param position      职业
     * @param searchText    搜索文本
     * @param sex           性别
     */
    @Override
    public void getFaceLibraryUserList(Long activeTime, Integer ageFrom, Integer ageTo, Integer cityId, Double faceScoreFrom,
                                       Double faceScoreTo, Integer isVerify, Integer levelFrom, Integer levelTo,
                                       Integer order, Integer orderType, ArrayList<Integer> position, String searchText,
                                       Integer sex) {

        // The position list is passed as a single string made by GSONUtils; a null list leaves
        // positions null instead of producing a string for an empty list.
        String positions = null;
        if (position != null) {
            positions = GSONUtils.getString(position);
        }
        // The other filters go through unchanged, nulls included. Observing on the main thread
        // lets the callbacks touch the view safely.
        mRaceService.getFaceLibraryUserList(activeTime, ageFrom, ageTo, cityId, faceScoreFrom, faceScoreTo, isVerify,
                levelFrom, levelTo, order, orderType, positions, searchText, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindToLifecycle())
                .subscribe(new Action1<FaceLibraryData>() {
                    @Override
                    public void call(FaceLibraryData faceLibraryData) {
                        // Refresh and progress are ended before the null check, so they stop even
                        // when the response is null; a null response shows no data.
                        mFaceLibraryView.finishRefresh();
                        mFaceLibraryView.hideProgressBar();
                        if (faceLibraryData != null)
                        mFaceLibraryView.showFaceLibraryData(faceLibraryData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are printed, refresh and progress end, and the view shows the
                        // error message when there is one.
                        throwable.printStackTrace();
                        mFaceLibraryView.finishRefresh();
                        mFaceLibraryView.hideProgressBar();
                        if (throwable.getMessage() != null)
                        mFaceLibraryView.showToast(throwable.getMessage());
                    }
                });
    }
}

/*
 * Fetches the face-score screen's data through ZiQiuApi and hands it to an IFaceScoreView. Each
 * request runs on the RxJava io scheduler, delivers on the Android main thread, and is tied to the
 * injected activity's lifecycle. attachView stores the view in mIFaceScoreView, which the success
 * and error callbacks use, so it must run before either request method. checkInternet is a
 * separate guard that callers can run first, and it reports a missing connection with a toast.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.FaceScoreCityData;
import com.velnerix.ziqiu.bean.data.FaceScoreMainDatas;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceScorePresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceScoreView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FaceScorePresenterImpl extends BasePresenter<IFaceScoreView>
		implements IFaceScorePresenter {
	/**
	 * Serves as the Context for the network check and string lookup, and as the lifecycle source
	 * for subscriptions.
	 */
	private BaseActivity mContext;
	private ZiQiuApi mRaceService;
	private IFaceScoreView mIFaceScoreView;

	@Inject
	public FaceScorePresenterImpl(BaseActivity context, ZiQiuApi ziQiuApi) {
		this.mContext = context;
		this.mRaceService = ziQiuApi;
	}

	// 验证网络
	@Override
	public boolean checkInternet() {
		// Starts true and becomes false only when NetworkUtils reports no connection, after the
		// toast has been shown.
		boolean isNetworkConnected = true;
		if (!NetworkUtils.isNetworkConnected(mContext)) {
			getMvpView().showToast(
					mContext.getString(R.string.exception_message_no_connection));
			isNetworkConnected = false;
		}
		return isNetworkConnected;
	}

	@Override
	public void attachView(@NonNull IFaceScoreView mvpView) {
		super.attachView(mvpView);
		mIFaceScoreView = mvpView;
	}

	// 主页面数据请求
	@Override
	public void getFaceScoreMain(Long cityId, int sex) {
		mRaceService
				.getFaceScoreMainList(cityId, sex)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mContext.bindToLifecycle())
				.subscribe(new Action1<FaceScoreMainDatas>() {
					@Override
					public void call(FaceScoreMainDatas faceScoreMainDatas) {
						// The progress bar is hidden on both success and error, so it does not
						// stay up after a response.
						mIFaceScoreView.hideProgressBar();
						mIFaceScoreView
								.showFaceScoretop500List(faceScoreMainDatas.data.chinaMatch);
						mIFaceScoreView
								.showFaceScorecityList(faceScoreMainDatas.data.cityMatch);
						mIFaceScoreView
								.showFaceScoregameList(faceScoreMainDatas.data.matchs);
						// cityMatch is passed here as well as to showFaceScorecityList above, so
						// the school list gets the city data as its second argument.
						mIFaceScoreView.showFaceScoreschoolList(
								faceScoreMainDatas.data.shoolMatch,
								faceScoreMainDatas.data.cityMatch);

					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mIFaceScoreView.hideProgressBar();
						// Errors are only printed, and the view gets no message.
						throwable.printStackTrace();
					}
				});
	}

	// 分城市请求
	@Override
	public void getFaceScoreCity(Integer page, Integer rows, Long cityid,
			int sex) {
		mRaceService
				.getFaceCityList(page, rows, cityid, sex)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mContext.bindToLifecycle())
				.subscribe(new Action1<FaceScoreCityData>() {
					@Override
					public void call(FaceScoreCityData faceScoreCityData) {
						mIFaceScoreView.hideProgressBar();
						mIFaceScoreView
								.showFaceScorecityList(faceScoreCityData.data);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mIFaceScoreView.hideProgressBar();
						throwable.printStackTrace();
					}
				});
	}

}

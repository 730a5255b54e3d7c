/*
 * Drives the top-500 face-score ranking view: it loads the first page, appends further pages and
 * fetches share content through ZiQiuApi. bindData stores the sex filter in mSex, which both list
 * requests read, and attachView stores the view that the list callbacks use, so both should run
 * before loading. List requests deliver on the main thread and are tied to mBaseActivity's
 * lifecycle.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.FaceScoreTop500Data;
import com.velnerix.ziqiu.bean.data.ShareContentData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceTop500Presenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceTop500View;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaceTop500PresenterImpl extends BasePresenter<IFaceTop500View>
		implements IFaceTop500Presenter {

	private IFaceTop500View mIFaceTop500View;
	private Context mContext;
	private BaseActivity mBaseActivity;
	private ZiQiuApi mZiQiuApi;
	/**
	 * Until bindData runs, this holds Java's default 0, and that value is sent with both list
	 * requests.
	 */
	private int mSex;

	@Inject
	public FaceTop500PresenterImpl(Context context,
			BaseActivity baseActivity, ZiQiuApi ziQiuApi) {
		this.mBaseActivity = baseActivity;
		this.mContext = context;
		this.mZiQiuApi = ziQiuApi;
	}

	@Override
	public void attachView(@NonNull IFaceTop500View mvpView) {
		super.attachView(mvpView);
		mIFaceTop500View = mvpView;
	}

	@Override
	public boolean checkInternet() {
		boolean isNetworkConnected = true;
		// Uses the injected Context rather than the activity for both the check and the message
		// text.
		if (!NetworkUtils.isNetworkConnected(mContext)) {
			mIFaceTop500View.showToast(mContext
					.getString(R.string.exception_message_no_connection));
			isNetworkConnected = false;
		}
		return isNetworkConnected;
	}

	@Override
	public void bindData(int sex) {
		this.mSex = sex;
	}

	@Override
	public void getTop500List() {
		mZiQiuApi
				.getFaceTop500(2, 1, 10, mSex)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mBaseActivity.bindToLifecycle())
				.subscribe(
						(faceScoreTop500Data) -> {
							mIFaceTop500View
									.initTop500List(faceScoreTop500Data.data.users);
						}, (throwable) -> {
							// Errors are printed, and the view shows a toast.
							throwable.printStackTrace();
							mIFaceTop500View.showToast(mContext
									.getString(R.string.exception_message_no_connection));
						});
	}

	@Override
	public void loadMoreData(int page) {
		mZiQiuApi
				.getFaceTop500(2, page, 10, mSex)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mBaseActivity.bindToLifecycle())
				.subscribe(
						(faceScoreTop500Data) -> {
							mIFaceTop500View
									.setMoreData(faceScoreTop500Data.data.users);
						}, (throwable) -> {
							// A failed extra page is only printed, with no toast.
							throwable.printStackTrace();
						});
	}

	@Override
	public void initShareContent(int cityId, int sex, int type, int typeId) {
		// 分享内容请求
		mZiQiuApi
				.getFaceShareContent(cityId, sex, type, typeId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						(shareContentData) -> {
							// Only the data part of the response reaches the view, which is read
							// through getMvpView() rather than the stored field.
							getMvpView().setShareContent(shareContentData.data);
						}, (throwable) -> {
							throwable.printStackTrace();
						});
	}

}

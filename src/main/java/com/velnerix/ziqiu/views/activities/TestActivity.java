/*
 * initInjector injects UserImgPresenterImpl and stores it as mIPresenter. initUiAndListener then
 * attaches this view and requests the list, whose answer arrives in onFinish.
 */
package com.velnerix.ziqiu.views.activities;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.judge.IUserImgView;

import javax.inject.Inject;

/**
 * Debug screen: loads the image list of the user in the "uid" extra and toasts how many came back.
 */
public class TestActivity extends BaseActivity implements IUserImgView {

    @Inject
    UserImgPresenterImpl mUserImgPresenter;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        // An empty frame.
        return R.layout.activity_chat_layout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mUserImgPresenter;
    }

    @Override
    public void initUiAndListener() {
        mUserImgPresenter.attachView(this);
        // Without a "uid" extra the request is made for user 0.
        mUserImgPresenter.getUserImgList(getIntent().getLongExtra("uid", 0));
    }

    @Override
    public void onFinish(UserImgData data, Long userid) {
        // User 12 with three images toasts "12: 3"; a null list counts as 0.
        showToast(userid + ": " + (data.data == null ? 0 : data.data.size()));
    }

    @Override
    public void loveSuccess(int loveType, int userId) {
        // Only the love type number is shown.
        showToast(String.valueOf(loveType));
    }
}

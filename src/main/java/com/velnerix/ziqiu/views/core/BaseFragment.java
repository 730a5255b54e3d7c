/*
 * Gives each page a fixed setup order and routes its IView calls to the host. onAttach keeps the
 * host as a BaseActivity, and onCreate builds the component that initInjector then uses inside
 * onCreateView. onDestroy detaches whatever presenter the subclass stored in mIPresenter, and
 * ButterKnife bindings are released in onDestroyView.
 */
package com.velnerix.ziqiu.views.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.injector.component.DaggerFragmentComponent;
import com.velnerix.ziqiu.injector.component.FragmentComponent;
import com.velnerix.ziqiu.injector.modules.FragmentModule;
import com.velnerix.ziqiu.presenters.IPresenter;
import com.velnerix.ziqiu.views.IView;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

/**
 * Base for pages: builds the injection component, then inflates the view, injects, sets up the UI
 * and starts loading its data, in that order. Progress and toasts go through the host activity.
 */
public abstract class BaseFragment extends Fragment implements IView {

    /**
     * Null until onAttach, so the progress and toast methods and checkLogin only work once the
     * fragment is attached.
     */
    protected BaseActivity mActivity;
    protected FragmentComponent mFragmentComponent;
    /**
     * Optional: a subclass that leaves it null, as MatchFragment does, simply gets no detach call.
     */
    protected IPresenter mIPresenter;

    public abstract View inflateView(LayoutInflater inflater);

    public abstract void initInjector();

    public abstract void initUI(View view);

    public abstract void initData();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs ZqApplication.sInstance and its app component to exist already. It is built here
        // so it is ready before onCreateView calls initInjector.
        mFragmentComponent = DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this))
                .appComponent(ZqApplication.sInstance.mAppComponent)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateView(inflater);
        // Injection must come before initUI and initData, because subclasses use the injected
        // presenter there.
        initInjector();
        initUI(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @Bind fields a subclass bound to this view, such as those of
        // SwipeRefreshFragment.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIPresenter != null) {
            mIPresenter.detachView();
        }
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * True when a user is logged in; otherwise opens the login-or-register screen.
     */
    public boolean checkLogin() {
        if (ChatHelper.getInstance().isLoggedIn()) {
            return true;
        }
        LaunchActivity.newInstance(mActivity);
        return false;
    }

    @Override
    public void showProgressBar(String msg) {
        mActivity.showProgressBar(msg);
    }

    @Override
    public void hideProgressBar() {
        mActivity.hideProgressBar();
    }

    @Override
    public void showToast(String msg) {
        mActivity.showToast(msg);
    }
}

/*
 * Hands the one activity given to the constructor to a Dagger graph, so objects in that activity's
 * scope all receive the same BaseActivity instance.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.injector.PerActivity;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 提供activity
 */
@Module
public class ActivityModule {

    /**
     * Fixed at construction; every call of provideActivity returns this same reference.
     */
    private final BaseActivity mActivity;

    /**
     * 构造函数 ，传入activity
     *
     * @param activity
     */
    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * 提供单例activity,方便随时调用
     *
     * @return BaseActivity
     */
    @Provides
    @PerActivity
    BaseActivity provideActivity() {
        return mActivity;
    }
}

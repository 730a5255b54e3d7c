/*
 * Dagger factory that builds a FaceSchoolPresenterImpl from three providers and then runs its
 * members injector on the new object. Each get() call draws values from the providers again and
 * returns a new presenter. Whether the context, activity or API are shared across presenters
 * depends on how those providers are scoped, not on this class.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceSchoolPresenterImpl_Factory implements Factory<FaceSchoolPresenterImpl> {


    private final MembersInjector<FaceSchoolPresenterImpl> faceSchoolPresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<BaseActivity> BaseActivityProvider;
    private final Provider<ZiQiuApi> ziQiuApiProvider;

    public FaceSchoolPresenterImpl_Factory(MembersInjector<FaceSchoolPresenterImpl> faceSchoolPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<BaseActivity>  baseActivityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {
        // These checks run only when the JVM has assertions enabled. Without them a null argument
        // is stored and fails later, at get().
        assert faceSchoolPresenterImplMembersInjector != null;
        this.faceSchoolPresenterImplMembersInjector = faceSchoolPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert  baseActivityProvider != null;
        BaseActivityProvider =  baseActivityProvider;
        assert ziQiuApiProvider != null;
        this.ziQiuApiProvider = ziQiuApiProvider;
    }

    @Override
    public FaceSchoolPresenterImpl get() {
        // Arguments follow the constructor's order: context, activity, then API. injectMembers
        // runs any further injection on the new object and returns that same instance.
        return MembersInjectors.injectMembers(faceSchoolPresenterImplMembersInjector, new FaceSchoolPresenterImpl(contextProvider.get(), BaseActivityProvider.get(), ziQiuApiProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor, with no extra logic.
     */
    public static Factory<FaceSchoolPresenterImpl> create(MembersInjector<FaceSchoolPresenterImpl> faceSchoolPresenterImplMembersInjector, Provider<Context> contextProvider, Provider< BaseActivity> BaseActivityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {
        return new FaceSchoolPresenterImpl_Factory(faceSchoolPresenterImplMembersInjector, contextProvider, BaseActivityProvider, ziQiuApiProvider);
    }
}

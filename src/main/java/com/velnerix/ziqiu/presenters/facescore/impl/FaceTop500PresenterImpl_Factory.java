/*
 * Supplies FaceTop500PresenterImpl instances for dependency injection. Each get() call pulls a
 * Context, a BaseActivity and a ZiQiuApi from its providers, in that order, and constructs a new
 * presenter with them. It then passes the presenter through the members injector and returns the
 * injected object. No instance is cached, so repeated calls give distinct presenters.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceTop500PresenterImpl_Factory implements
		Factory<FaceTop500PresenterImpl> {

	private final MembersInjector<FaceTop500PresenterImpl> faceTop500PresenterImplMembersInjector;
	private final Provider<Context> contextProvider;
	private final Provider<BaseActivity> baseActivityProvider;
	private final Provider<ZiQiuApi> ziQiuApiProvider;

	public FaceTop500PresenterImpl_Factory(
			MembersInjector<FaceTop500PresenterImpl> faceTop500PresenterImplMembersInjector,
			Provider<Context> contextProvider,
			Provider<BaseActivity> baseActivityProvider,
			Provider<ZiQiuApi> ziQiuApiProvider) {
		// These null checks take effect only with assertions enabled; without them, a null
		// provider shows up as an exception in get().
		assert faceTop500PresenterImplMembersInjector != null;
		this.faceTop500PresenterImplMembersInjector = faceTop500PresenterImplMembersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert baseActivityProvider != null;
		this.baseActivityProvider = baseActivityProvider;
		assert ziQiuApiProvider != null;
		this.ziQiuApiProvider = ziQiuApiProvider;
	}

	@Override
	public FaceTop500PresenterImpl get() {
		return MembersInjectors.injectMembers(
				faceTop500PresenterImplMembersInjector,
				new FaceTop500PresenterImpl(contextProvider.get(),
						baseActivityProvider.get(), ziQiuApiProvider.get()));
	}

	/**
	 * Static shortcut to the constructor, typed as Factory so callers depend only on get().
	 */
	public static Factory<FaceTop500PresenterImpl> create(
			MembersInjector<FaceTop500PresenterImpl> faceTop500PresenterImplMembersInjector,
			Provider<Context> contextProvider,
			Provider<BaseActivity> baseActivityProvider,
			Provider<ZiQiuApi> ziQiuApiProvider) {
		return new FaceTop500PresenterImpl_Factory(
				faceTop500PresenterImplMembersInjector, contextProvider,
				baseActivityProvider, ziQiuApiProvider);
	}
}

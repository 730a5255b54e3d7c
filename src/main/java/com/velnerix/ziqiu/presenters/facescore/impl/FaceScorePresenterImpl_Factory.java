/*
 * Builds FaceScorePresenterImpl instances for dependency injection. get() asks each Provider for a
 * BaseActivity and a ZiQiuApi, constructs a new presenter with them, and runs the members injector
 * over it before returning. Nothing is cached, so every call yields a separate, fully injected
 * presenter.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceScorePresenterImpl_Factory implements
		Factory<FaceScorePresenterImpl> {

	private final MembersInjector<FaceScorePresenterImpl> faceScorePresenterImplMembersInjector;
	private final Provider<BaseActivity> contextProvider;
	private final Provider<ZiQiuApi> ziQiuApiProvider;

	public FaceScorePresenterImpl_Factory(
			MembersInjector<FaceScorePresenterImpl> faceScorePresenterImplMembersInjector,
			Provider<BaseActivity> contextProvider,
			Provider<ZiQiuApi> ziQiuApiProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and causes an exception later in get().
		assert faceScorePresenterImplMembersInjector != null;
		this.faceScorePresenterImplMembersInjector = faceScorePresenterImplMembersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert ziQiuApiProvider != null;
		this.ziQiuApiProvider = ziQiuApiProvider;
	}

	@Override
	public FaceScorePresenterImpl get() {
		return MembersInjectors
				.injectMembers(
						faceScorePresenterImplMembersInjector,
						new FaceScorePresenterImpl(contextProvider.get(),
								ziQiuApiProvider.get()));
	}

	/**
	 * Static entry point with the same effect as the constructor, returned as a Factory so callers
	 * see only get().
	 */
	public static Factory<FaceScorePresenterImpl> create(
			MembersInjector<FaceScorePresenterImpl> faceScorePresenterImplMembersInjector,
			Provider<BaseActivity> contextProvider,
			Provider<ZiQiuApi> ziQiuApiProvider) {
		return new FaceScorePresenterImpl_Factory(
				faceScorePresenterImplMembersInjector, contextProvider,
				ziQiuApiProvider);
	}
}

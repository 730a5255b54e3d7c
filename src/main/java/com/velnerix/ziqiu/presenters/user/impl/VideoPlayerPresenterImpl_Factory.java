/*
 * Supplies VideoPlayerPresenterImpl objects to Dagger. Each get() takes a Context and a ZiQiuApi
 * from the stored providers, constructs the presenter with them, then applies member injection
 * before handing it back. create wraps the constructor so callers can build the factory without
 * using new.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPlayerPresenterImpl_Factory implements Factory<VideoPlayerPresenterImpl> {
    private final MembersInjector<VideoPlayerPresenterImpl> videoPlayerPresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    /**
     * Despite its name, this provider yields the ZiQiuApi that the presenter receives as its
     * second constructor argument.
     */
    private final Provider<ZiQiuApi> raceServiceProvider;

    public VideoPlayerPresenterImpl_Factory(
            MembersInjector<VideoPlayerPresenterImpl> videoPlayerPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        // These checks are enforced only when assertions are enabled.
        assert videoPlayerPresenterImplMembersInjector != null;
        this.videoPlayerPresenterImplMembersInjector = videoPlayerPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public VideoPlayerPresenterImpl get() {
        // Nothing is cached here: each call constructs a new presenter.
        return MembersInjectors.injectMembers(
                videoPlayerPresenterImplMembersInjector,
                new VideoPlayerPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<VideoPlayerPresenterImpl> create(
            MembersInjector<VideoPlayerPresenterImpl> videoPlayerPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        return new VideoPlayerPresenterImpl_Factory(
                videoPlayerPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}

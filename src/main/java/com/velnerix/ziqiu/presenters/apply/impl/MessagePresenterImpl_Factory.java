/*
 * Supplies MessagePresenterImpl instances for Dagger: each get() builds a new presenter from the
 * Context provider's current value, then applies the MembersInjector to it before returning it.
 */
package com.velnerix.ziqiu.presenters.apply.impl;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterImpl_Factory implements Factory<MessagePresenterImpl> {
    /**
     * Run on every new presenter after construction, for any injection beyond the constructor.
     */
    private final MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    public MessagePresenterImpl_Factory(
            MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
            Provider<Context> contextProvider) {
        // Null checks that only take effect when Java assertions are enabled.
        assert messagePresenterImplMembersInjector != null;
        this.messagePresenterImplMembersInjector = messagePresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MessagePresenterImpl get() {
        return MembersInjectors.injectMembers(
                messagePresenterImplMembersInjector, new MessagePresenterImpl(contextProvider.get()));
    }

    /**
     * Static creator taking the same two arguments as the constructor, in the same order.
     */
    public static Factory<MessagePresenterImpl> create(
            MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
            Provider<Context> contextProvider) {
        return new MessagePresenterImpl_Factory(messagePresenterImplMembersInjector, contextProvider);
    }
}

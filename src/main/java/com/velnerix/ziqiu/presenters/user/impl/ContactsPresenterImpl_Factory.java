/*
 * Builds ContactsPresenterImpl objects for Dagger. Each get() takes a fresh Context and ZiQiuApi
 * from the providers, passes them to the constructor, and then hands the new object to the members
 * injector before returning it. The injector and both providers are fixed when the factory is
 * built, and create is a static shortcut for the constructor.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsPresenterImpl_Factory implements Factory<ContactsPresenterImpl> {
    private final MembersInjector<ContactsPresenterImpl> contactsPresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ZiQiuApi> raceServiceProvider;

    public ContactsPresenterImpl_Factory(
            MembersInjector<ContactsPresenterImpl> contactsPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        // These null checks only run when the JVM has assertions enabled with -ea; otherwise a
        // null simply gets stored.
        assert contactsPresenterImplMembersInjector != null;
        this.contactsPresenterImplMembersInjector = contactsPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public ContactsPresenterImpl get() {
        // Runs the constructor first and member injection second, so injected members are not yet
        // set while the constructor body runs; injectMembers returns the same instance.
        return MembersInjectors.injectMembers(
                contactsPresenterImplMembersInjector,
                new ContactsPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<ContactsPresenterImpl> create(
            MembersInjector<ContactsPresenterImpl> contactsPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        return new ContactsPresenterImpl_Factory(
                contactsPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}

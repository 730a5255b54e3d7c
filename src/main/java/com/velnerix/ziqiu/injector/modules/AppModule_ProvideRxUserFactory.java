/*
 * Lets Dagger obtain RxUser from an AppModule: create wraps the module, and get asks it for
 * provideRxUser's result.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.model.rx.RxUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxUserFactory implements Factory<RxUser> {
    private final AppModule module;

    public AppModule_ProvideRxUserFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RxUser get() {
        // A null from the module becomes a NullPointerException carrying this message, so injected
        // RxUser fields are never null.
        return Preconditions.checkNotNull(
                module.provideRxUser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxUser> create(AppModule module) {
        return new AppModule_ProvideRxUserFactory(module);
    }
}

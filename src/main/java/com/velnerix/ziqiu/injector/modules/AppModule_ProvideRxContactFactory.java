/*
 * Lets Dagger obtain RxContact from an AppModule: get calls the module's provideRxContact and
 * rejects a null result, and create wraps a module in a new factory.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.model.rx.RxContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxContactFactory implements Factory<RxContact> {
    private final AppModule module;

    public AppModule_ProvideRxContactFactory(AppModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module shows up later
        // as a NullPointerException in get.
        assert module != null;
        this.module = module;
    }

    @Override
    public RxContact get() {
        return Preconditions.checkNotNull(
                module.provideRxContact(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxContact> create(AppModule module) {
        return new AppModule_ProvideRxContactFactory(module);
    }
}

/*
 * Lets Dagger obtain RxPKUsers from an AppModule through get, with create as the static way to
 * wrap a module in a new factory.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.model.rx.RxPKUsers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxPKUsersFactory implements Factory<RxPKUsers> {
    private final AppModule module;

    public AppModule_ProvideRxPKUsersFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RxPKUsers get() {
        // Throws NullPointerException with this message if provideRxPKUsers returns null; because
        // AppModule holds one instance, repeated calls return the same object.
        return Preconditions.checkNotNull(
                module.provideRxPKUsers(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPKUsers> create(AppModule module) {
        return new AppModule_ProvideRxPKUsersFactory(module);
    }
}

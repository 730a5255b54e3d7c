/*
 * Dagger factory that returns what ActivityModule.provideActivity gives, calling that method again
 * on every get.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // A null from provideActivity becomes a NullPointerException with this message, instead of a
    // null being injected.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}

/*
 * Dagger factory that returns what FragmentModule.provideActivity gives, calling that method again
 * on every get.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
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

  public static Factory<BaseActivity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }
}

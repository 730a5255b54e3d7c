/*
 * Creates RxUser instances for dependency injection in two steps: constructing one with the
 * provider's current Context, then running the members injector to fill @Inject fields such as
 * mZiQiuApi. Each get call returns a new instance.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RxUser_Factory implements Factory<RxUser> {
  private final MembersInjector<RxUser> rxUserMembersInjector;
  private final Provider<Context> contextProvider;

  public RxUser_Factory(
      MembersInjector<RxUser> rxUserMembersInjector, Provider<Context> contextProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert rxUserMembersInjector != null;
    this.rxUserMembersInjector = rxUserMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxUser get() {  
    return MembersInjectors.injectMembers(
        rxUserMembersInjector, new RxUser(contextProvider.get()));
  }

  public static Factory<RxUser> create(
      MembersInjector<RxUser> rxUserMembersInjector, Provider<Context> contextProvider) {  
    return new RxUser_Factory(rxUserMembersInjector, contextProvider);
  }
}

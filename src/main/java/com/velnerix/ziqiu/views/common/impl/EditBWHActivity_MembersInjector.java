/*
 * Fills EditBWHActivity's presenter field from a Provider. The constructor or create keeps the
 * provider, and each injectMembers call assigns a fresh provider.get() result. Whether that result
 * is a new or a shared presenter depends on the provider. A null activity raises
 * NullPointerException, while the constructor's null check runs only when assertions are enabled.
 */
package com.velnerix.ziqiu.views.common.impl;

import com.velnerix.ziqiu.presenters.common.impl.EditBWHPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBWHActivity_MembersInjector implements MembersInjector<EditBWHActivity> {
  private final Provider<EditBWHPresenterImpl> editBWHPresenterProvider;

  public EditBWHActivity_MembersInjector(Provider<EditBWHPresenterImpl> editBWHPresenterProvider) {
    assert editBWHPresenterProvider != null;
    this.editBWHPresenterProvider = editBWHPresenterProvider;
  }

  public static MembersInjector<EditBWHActivity> create(Provider<EditBWHPresenterImpl> editBWHPresenterProvider) {
    return new EditBWHActivity_MembersInjector(editBWHPresenterProvider);
  }

  @Override
  public void injectMembers(EditBWHActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.editBWHPresenter = editBWHPresenterProvider.get();
  }

  /**
   * Static form that injects one instance without an injector object and skips the null-target
   * check.
   */
  public static void injectEditBWHPresenter(EditBWHActivity instance, Provider<EditBWHPresenterImpl> editBWHPresenterProvider) {
    instance.editBWHPresenter = editBWHPresenterProvider.get();
  }
}

/*
 * Sets TopUpRecordActivity's presenter field from a Dagger provider, either on an instance through
 * injectMembers or through the static helper.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopupRecordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpRecordActivity_MembersInjector implements MembersInjector<TopUpRecordActivity> {
  private final Provider<TopupRecordPresenterImpl> topupRecordPresenterimplProvider;

  public TopUpRecordActivity_MembersInjector(Provider<TopupRecordPresenterImpl> topupRecordPresenterimplProvider) {  
    // The assert runs only with assertions enabled; otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert topupRecordPresenterimplProvider != null;
    this.topupRecordPresenterimplProvider = topupRecordPresenterimplProvider;
  }

  public static MembersInjector<TopUpRecordActivity> create(Provider<TopupRecordPresenterImpl> topupRecordPresenterimplProvider) {  
      return new TopUpRecordActivity_MembersInjector(topupRecordPresenterimplProvider);
  }

  @Override
  public void injectMembers(TopUpRecordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // the provider.
    instance.topupRecordPresenterimpl = topupRecordPresenterimplProvider.get();
  }

  /**
   * Static form of the same assignment for callers that hold only a provider; a null instance
   * raises a NullPointerException on the field write.
   */
  public static void injectTopupRecordPresenterimpl(TopUpRecordActivity instance, Provider<TopupRecordPresenterImpl> topupRecordPresenterimplProvider) {  
    instance.topupRecordPresenterimpl = topupRecordPresenterimplProvider.get();
  }
}

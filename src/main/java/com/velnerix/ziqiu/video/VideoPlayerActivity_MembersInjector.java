/*
 * Dagger members injector that sets VideoPlayerActivity's package-visible videoPlayerPresenter
 * field from a Provider.
 */
package com.velnerix.ziqiu.video;

import com.velnerix.ziqiu.presenters.user.impl.VideoPlayerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenterImpl> videoPlayerPresenterProvider;

  public VideoPlayerActivity_MembersInjector(
      Provider<VideoPlayerPresenterImpl> videoPlayerPresenterProvider) {  
    assert videoPlayerPresenterProvider != null;
    this.videoPlayerPresenterProvider = videoPlayerPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenterImpl> videoPlayerPresenterProvider) {  
    return new VideoPlayerActivity_MembersInjector(videoPlayerPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) { 
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Calls the provider on every injection, so whether the instance is shared depends on the
    // provider's scope.
    instance.videoPlayerPresenter = videoPlayerPresenterProvider.get();

    
  }
  
  /**
   * Static form that fills the same field without needing an injector instance.
   */
  public static void injectVideoPlayerPresenter(
      VideoPlayerActivity instance,
      Provider<VideoPlayerPresenterImpl> videoPlayerPresenterProvider) {  
    instance.videoPlayerPresenter = videoPlayerPresenterProvider.get();

   }

}

/*
 * Creates VideoViewViewModel objects on Dagger's behalf: create holds a VideoViewRouter Provider,
 * and get resolves it and calls newInstance.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.VideoViewRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoViewViewModel_Factory implements Factory<VideoViewViewModel> {
  private final Provider<VideoViewRouter> routerProvider;

  private VideoViewViewModel_Factory(Provider<VideoViewRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public VideoViewViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static VideoViewViewModel_Factory create(Provider<VideoViewRouter> routerProvider) {
    return new VideoViewViewModel_Factory(routerProvider);
  }

  public static VideoViewViewModel newInstance(VideoViewRouter router) {
    // Lets callers with a router in hand build the view model without going through a Provider.
    return new VideoViewViewModel(router);
  }
}

/*
 * Produces ProgressViewModel objects for Dagger from four providers: the progress resource, the
 * progress state loader, the achievements loader and a coroutine dispatcher provider. get()
 * resolves all four in that order and passes them to newInstance, the one place the view model's
 * constructor is called. A change to that constructor's parameters must therefore be mirrored in
 * the fields, the constructor, create and newInstance together.
 */
package com.quavavex.feature.progress;

import com.quavavex.domain.progress.AchievementsDataLoader;
import com.quavavex.domain.progress.ProgressStateDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  private final Provider<ProgressResource> progressResourceProvider;

  private final Provider<ProgressStateDataLoader> progressStateDataLoaderProvider;

  private final Provider<AchievementsDataLoader> achievementsDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ProgressViewModel_Factory(Provider<ProgressResource> progressResourceProvider,
      Provider<ProgressStateDataLoader> progressStateDataLoaderProvider,
      Provider<AchievementsDataLoader> achievementsDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.progressResourceProvider = progressResourceProvider;
    this.progressStateDataLoaderProvider = progressStateDataLoaderProvider;
    this.achievementsDataLoaderProvider = achievementsDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProgressViewModel get() {
    // Nothing is cached here; every call asks each provider again and builds a new view model from
    // the results.
    return newInstance(progressResourceProvider.get(), progressStateDataLoaderProvider.get(), achievementsDataLoaderProvider.get(), dispatcherProvider.get());
  }

  public static ProgressViewModel_Factory create(
      Provider<ProgressResource> progressResourceProvider,
      Provider<ProgressStateDataLoader> progressStateDataLoaderProvider,
      Provider<AchievementsDataLoader> achievementsDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ProgressViewModel_Factory(progressResourceProvider, progressStateDataLoaderProvider, achievementsDataLoaderProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the view model can be built without any
   * providers.
   */
  public static ProgressViewModel newInstance(ProgressResource progressResource,
      ProgressStateDataLoader progressStateDataLoader,
      AchievementsDataLoader achievementsDataLoader, DispatcherProvider dispatcherProvider) {
    return new ProgressViewModel(progressResource, progressStateDataLoader, achievementsDataLoader, dispatcherProvider);
  }
}

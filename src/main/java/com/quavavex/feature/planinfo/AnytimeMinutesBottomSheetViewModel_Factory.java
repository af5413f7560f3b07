/*
 * Supplies AnytimeMinutesBottomSheetViewModel instances for Dagger from a ResourceManager, a
 * DispatcherProvider and an AnytimeMinutesBottomSheetDataLoader. create captures the three
 * providers through the private constructor, and get resolves them in that order and forwards them
 * to newInstance, which runs the view model constructor. The only state is the final provider
 * fields, so one factory can serve any number of get calls.
 */
package com.quavavex.feature.planinfo;

import com.quavavex.domain.anytimeminutes.AnytimeMinutesBottomSheetDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnytimeMinutesBottomSheetViewModel_Factory implements Factory<AnytimeMinutesBottomSheetViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Holds a Provider wrapping a DispatcherProvider, not a dispatcher itself; get unwraps one level
   * and passes the DispatcherProvider object on to the view model.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnytimeMinutesBottomSheetDataLoader> anytimeMinutesBottomSheetDataLoaderProvider;

  private AnytimeMinutesBottomSheetViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnytimeMinutesBottomSheetDataLoader> anytimeMinutesBottomSheetDataLoaderProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.anytimeMinutesBottomSheetDataLoaderProvider = anytimeMinutesBottomSheetDataLoaderProvider;
  }

  @Override
  public AnytimeMinutesBottomSheetViewModel get() {
    // Each call resolves all three providers afresh, in the order resources, dispatcher, data
    // loader, and returns a newly constructed view model.
    return newInstance(resourceManagerProvider.get(), dispatcherProvider.get(), anytimeMinutesBottomSheetDataLoaderProvider.get());
  }

  public static AnytimeMinutesBottomSheetViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnytimeMinutesBottomSheetDataLoader> anytimeMinutesBottomSheetDataLoaderProvider) {
    return new AnytimeMinutesBottomSheetViewModel_Factory(resourceManagerProvider, dispatcherProvider, anytimeMinutesBottomSheetDataLoaderProvider);
  }

  public static AnytimeMinutesBottomSheetViewModel newInstance(ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider,
      AnytimeMinutesBottomSheetDataLoader anytimeMinutesBottomSheetDataLoader) {
    return new AnytimeMinutesBottomSheetViewModel(resourceManager, dispatcherProvider, anytimeMinutesBottomSheetDataLoader);
  }
}

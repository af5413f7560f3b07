/*
 * Provides TierDownViewModel instances to Dagger from a single resource manager provider. get
 * reads that provider and newInstance calls the view model constructor, so each call builds a new
 * view model.
 */
package com.quavavex.subfeature.tutoringtier;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TierDownViewModel_Factory implements Factory<TierDownViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private TierDownViewModel_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TierDownViewModel get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static TierDownViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new TierDownViewModel_Factory(resourceManagerProvider);
  }

  // Direct construction path for callers that already hold a resource manager.
  public static TierDownViewModel newInstance(ResourceManager resourceManager) {
    return new TierDownViewModel(resourceManager);
  }
}

/*
 * Builds HappeningNowTitleProvider objects for Dagger from a single ResourceManager provider: get
 * resolves that provider and passes the value to newInstance, which calls the constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HappeningNowTitleProvider_Factory implements Factory<HappeningNowTitleProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private HappeningNowTitleProvider_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public HappeningNowTitleProvider get() {
    // The resource manager is fetched again on every call, so this factory keeps no instance
    // between calls.
    return newInstance(resourceManagerProvider.get());
  }

  public static HappeningNowTitleProvider_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new HappeningNowTitleProvider_Factory(resourceManagerProvider);
  }

  public static HappeningNowTitleProvider newInstance(ResourceManager resourceManager) {
    return new HappeningNowTitleProvider(resourceManager);
  }
}

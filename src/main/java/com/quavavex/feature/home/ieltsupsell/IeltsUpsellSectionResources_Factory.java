/*
 * Supplies IeltsUpsellSectionResources to Dagger by resolving one ResourceManager provider on each
 * get call and passing it to the resources constructor through newInstance.
 */
package com.quavavex.feature.home.ieltsupsell;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsUpsellSectionResources_Factory implements Factory<IeltsUpsellSectionResources> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private IeltsUpsellSectionResources_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public IeltsUpsellSectionResources get() {
    // The provider is resolved here rather than in the constructor, so each get call builds a new
    // resources object from whatever ResourceManager the provider returns at that moment.
    return newInstance(resourceManagerProvider.get());
  }

  public static IeltsUpsellSectionResources_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new IeltsUpsellSectionResources_Factory(resourceManagerProvider);
  }

  public static IeltsUpsellSectionResources newInstance(ResourceManager resourceManager) {
    return new IeltsUpsellSectionResources(resourceManager);
  }
}

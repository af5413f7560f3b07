/*
 * Builds IeltsPlanUtilizationResources objects for Dagger from a single ResourceManager provider,
 * creating a new instance on every get() call.
 */
package com.quavavex.feature.home.ieltsplanutilization;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsPlanUtilizationResources_Factory implements Factory<IeltsPlanUtilizationResources> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private IeltsPlanUtilizationResources_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public IeltsPlanUtilizationResources get() {
    // Resolves the ResourceManager again on every call. Whether that returns a shared
    // ResourceManager depends on its binding.
    return newInstance(resourceManagerProvider.get());
  }

  public static IeltsPlanUtilizationResources_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new IeltsPlanUtilizationResources_Factory(resourceManagerProvider);
  }

  public static IeltsPlanUtilizationResources newInstance(ResourceManager resourceManager) {
    return new IeltsPlanUtilizationResources(resourceManager);
  }
}

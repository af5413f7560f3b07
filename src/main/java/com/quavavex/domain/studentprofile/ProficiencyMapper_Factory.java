/*
 * Builds ProficiencyMapper objects for Dagger by pulling a ResourceManager from its provider on
 * each get() and passing it to newInstance.
 */
package com.quavavex.domain.studentprofile;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProficiencyMapper_Factory implements Factory<ProficiencyMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private ProficiencyMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProficiencyMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static ProficiencyMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ProficiencyMapper_Factory(resourceManagerProvider);
  }

  /**
   * Takes a ready ResourceManager, so callers that already hold one can build a mapper without
   * going through a provider.
   */
  public static ProficiencyMapper newInstance(ResourceManager resourceManager) {
    return new ProficiencyMapper(resourceManager);
  }
}

/*
 * Builds TutorRatingResources for Dagger. create() wraps a ResourceManager provider, and each
 * get() call asks that provider for a value and passes it through newInstance() to a new
 * TutorRatingResources.
 */
package com.quavavex.feature.tutorrating;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorRatingResources_Factory implements Factory<TutorRatingResources> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private TutorRatingResources_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TutorRatingResources get() {
    // The provider is asked again on every call rather than once when the factory is built.
    return newInstance(resourceManagerProvider.get());
  }

  public static TutorRatingResources_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new TutorRatingResources_Factory(resourceManagerProvider);
  }

  public static TutorRatingResources newInstance(ResourceManager resourceManager) {
    return new TutorRatingResources(resourceManager);
  }
}

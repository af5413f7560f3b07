/*
 * Builds BuildTutorCardUiStateUseCase objects from two stored providers, one for a ResourceManager
 * and one for an ImageUrlProvider. The constructor is private, so create() is the only way to get
 * a factory. get() then pulls one value from each provider and hands both to newInstance, which
 * runs the use case constructor.
 */
package com.quavavex.domain.tutor;

import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildTutorCardUiStateUseCase_Factory implements Factory<BuildTutorCardUiStateUseCase> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private BuildTutorCardUiStateUseCase_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public BuildTutorCardUiStateUseCase get() {
    // Providers are queried left to right, resource manager first, and a new use case is built on
    // every call.
    return newInstance(resourceManagerProvider.get(), imageUrlProvider.get());
  }

  public static BuildTutorCardUiStateUseCase_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new BuildTutorCardUiStateUseCase_Factory(resourceManagerProvider, imageUrlProvider);
  }

  public static BuildTutorCardUiStateUseCase newInstance(ResourceManager resourceManager,
      ImageUrlProvider imageUrlProvider) {
    return new BuildTutorCardUiStateUseCase(resourceManager, imageUrlProvider);
  }
}

/*
 * Builds CourseLevelMapper objects for Dagger. The only dependency is a ResourceManager taken from
 * the provider passed to create.
 */
package com.quavavex.feature.home.course;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseLevelMapper_Factory implements Factory<CourseLevelMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private CourseLevelMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CourseLevelMapper get() {
    // The resource manager provider is resolved again on each call, and the result goes to a new
    // mapper.
    return newInstance(resourceManagerProvider.get());
  }

  public static CourseLevelMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new CourseLevelMapper_Factory(resourceManagerProvider);
  }

  public static CourseLevelMapper newInstance(ResourceManager resourceManager) {
    return new CourseLevelMapper(resourceManager);
  }
}

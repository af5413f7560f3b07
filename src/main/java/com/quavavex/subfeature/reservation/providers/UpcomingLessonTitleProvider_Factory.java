/*
 * Supplies UpcomingLessonTitleProvider objects to Dagger. create stores a ResourceManager
 * provider, and get pulls one ResourceManager from it per call and passes it through newInstance
 * to the constructor, giving a new title provider each time.
 */
package com.quavavex.subfeature.reservation.providers;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpcomingLessonTitleProvider_Factory implements Factory<UpcomingLessonTitleProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private UpcomingLessonTitleProvider_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public UpcomingLessonTitleProvider get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static UpcomingLessonTitleProvider_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new UpcomingLessonTitleProvider_Factory(resourceManagerProvider);
  }

  public static UpcomingLessonTitleProvider newInstance(ResourceManager resourceManager) {
    return new UpcomingLessonTitleProvider(resourceManager);
  }
}

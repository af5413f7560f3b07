/*
 * Supplies UpcomingLessonBadgeProvider objects to Dagger by wrapping a ResourceManager provider.
 * create builds the factory, and get fetches a ResourceManager and passes it to newInstance, which
 * constructs a new badge provider on each call.
 */
package com.quavavex.subfeature.reservation.providers;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpcomingLessonBadgeProvider_Factory implements Factory<UpcomingLessonBadgeProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private UpcomingLessonBadgeProvider_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public UpcomingLessonBadgeProvider get() {
    // No null check happens here, so whatever the provider returns goes straight to the
    // constructor.
    return newInstance(resourceManagerProvider.get());
  }

  public static UpcomingLessonBadgeProvider_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new UpcomingLessonBadgeProvider_Factory(resourceManagerProvider);
  }

  public static UpcomingLessonBadgeProvider newInstance(ResourceManager resourceManager) {
    return new UpcomingLessonBadgeProvider(resourceManager);
  }
}

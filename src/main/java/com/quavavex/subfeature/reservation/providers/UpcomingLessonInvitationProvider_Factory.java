/*
 * Supplies UpcomingLessonInvitationProvider objects to Dagger from a single ResourceManager
 * provider. create wraps the provider, and get asks it for a ResourceManager and forwards it to
 * newInstance, so every get call yields a fresh invitation provider.
 */
package com.quavavex.subfeature.reservation.providers;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpcomingLessonInvitationProvider_Factory implements Factory<UpcomingLessonInvitationProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private UpcomingLessonInvitationProvider_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public UpcomingLessonInvitationProvider get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static UpcomingLessonInvitationProvider_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new UpcomingLessonInvitationProvider_Factory(resourceManagerProvider);
  }

  /**
   * Takes a ResourceManager directly, so a caller that already holds one can build the object
   * without a Provider.
   */
  public static UpcomingLessonInvitationProvider newInstance(ResourceManager resourceManager) {
    return new UpcomingLessonInvitationProvider(resourceManager);
  }
}

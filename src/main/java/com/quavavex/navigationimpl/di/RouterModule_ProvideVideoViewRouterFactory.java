/*
 * Supplies a VideoViewRouter built by RouterModule.INSTANCE from a TutorProfileCoordinator that is
 * fetched from its provider each time get() is called.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.VideoViewRouter;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideVideoViewRouterFactory implements Factory<VideoViewRouter> {
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private RouterModule_ProvideVideoViewRouterFactory(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public VideoViewRouter get() {
    return provideVideoViewRouter(tutorProfileCoordinatorProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to construct the factory, and the provider
   * is stored without being called.
   */
  public static RouterModule_ProvideVideoViewRouterFactory create(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideVideoViewRouterFactory(tutorProfileCoordinatorProvider);
  }

  public static VideoViewRouter provideVideoViewRouter(
      TutorProfileCoordinator tutorProfileCoordinator) {
    // Callers that already have the coordinator can use this directly, and a null module result
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideVideoViewRouter(tutorProfileCoordinator));
  }
}

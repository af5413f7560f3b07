/*
 * Supplies a TutorVideosRouter to Dagger, built from a TutorsTabCoordinator, the same coordinator
 * type the tutors router factory takes. On each call, get() fetches the coordinator from its
 * provider and hands it to provideTutorVideosRouter, which delegates to RouterModule.INSTANCE.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.TutorsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.TutorVideosRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideTutorVideosRouterFactory implements Factory<TutorVideosRouter> {
  private final Provider<TutorsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideTutorVideosRouterFactory(
      Provider<TutorsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TutorVideosRouter get() {
    return provideTutorVideosRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorVideosRouterFactory create(
      Provider<TutorsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideTutorVideosRouterFactory(coordinatorProvider);
  }

  public static TutorVideosRouter provideTutorVideosRouter(TutorsTabCoordinator coordinator) {
    // The module result passes through checkNotNull, so a null becomes a NullPointerException here
    // rather than surfacing later where the router is used.
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideTutorVideosRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

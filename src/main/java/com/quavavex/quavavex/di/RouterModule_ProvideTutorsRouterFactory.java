/*
 * Gives Dagger a TutorsRouter by requesting a TutorsTabCoordinator from its provider whenever
 * get() is called. The coordinator goes to the module's provideTutorsRouter through
 * RouterModule.INSTANCE. No result is kept, so every get() goes through the coordinator provider
 * and the module again.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.TutorsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.TutorsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideTutorsRouterFactory implements Factory<TutorsRouter> {
  // Held as a provider so the coordinator is resolved only when get() runs.
  private final Provider<TutorsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideTutorsRouterFactory(
      Provider<TutorsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TutorsRouter get() {
    return provideTutorsRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorsRouterFactory create(
      Provider<TutorsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideTutorsRouterFactory(coordinatorProvider);
  }

  public static TutorsRouter provideTutorsRouter(TutorsTabCoordinator coordinator) {
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideTutorsRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

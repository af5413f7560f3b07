/*
 * Feeds a TutorProfileRouter into Dagger's graph. get() pulls a TutorProfileCoordinator from its
 * provider and runs it through provideTutorProfileRouter, which calls RouterModule.INSTANCE and
 * guards the result against null.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.TutorProfileCoordinator;
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideTutorProfileRouterFactory implements Factory<TutorProfileRouter> {
  private final Provider<TutorProfileCoordinator> coordinatorProvider;

  public RouterModule_ProvideTutorProfileRouterFactory(
      Provider<TutorProfileCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TutorProfileRouter get() {
    return provideTutorProfileRouter(coordinatorProvider.get());
  }

  // Only stores the provider; the coordinator is not requested until get() is called.
  public static RouterModule_ProvideTutorProfileRouterFactory create(
      Provider<TutorProfileCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideTutorProfileRouterFactory(coordinatorProvider);
  }

  public static TutorProfileRouter provideTutorProfileRouter(TutorProfileCoordinator coordinator) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideTutorProfileRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

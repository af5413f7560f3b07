/*
 * Supplies a LearningTargetsCardRouter that needs only the HomeTabCoordinator. create stores its
 * provider, and get resolves it on each call. get then passes it to the static provide method,
 * which asks RouterModule.INSTANCE for the router and throws on null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.learningtargets.LearningTargetsCardRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLearningTargetsCardRouterFactory implements Factory<LearningTargetsCardRouter> {
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvideLearningTargetsCardRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public LearningTargetsCardRouter get() {
    // The coordinator is resolved at call time, so the factory can exist before the coordinator is
    // ready.
    return provideLearningTargetsCardRouter(homeTabCoordinatorProvider.get());
  }

  /**
   * This is the only public way to build the factory, as the constructor is private.
   */
  public static RouterModule_ProvideLearningTargetsCardRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideLearningTargetsCardRouterFactory(homeTabCoordinatorProvider);
  }

  public static LearningTargetsCardRouter provideLearningTargetsCardRouter(
      HomeTabCoordinator homeTabCoordinator) {
    // A null from the module becomes a NullPointerException here, so the card router handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLearningTargetsCardRouter(homeTabCoordinator));
  }
}

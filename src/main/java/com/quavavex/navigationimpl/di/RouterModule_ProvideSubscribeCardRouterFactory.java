/*
 * Supplies a SubscribeUpsellCardRouter from a CoursesCoordinator and a RootCoordinator. create
 * stores both providers, and get() resolves them and calls the static provideSubscribeCardRouter.
 * That method forwards them to RouterModule.INSTANCE and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.subscribe.SubscribeUpsellCardRouter;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideSubscribeCardRouterFactory implements Factory<SubscribeUpsellCardRouter> {
  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideSubscribeCardRouterFactory(
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public SubscribeUpsellCardRouter get() {
    // The courses coordinator is requested before the root coordinator; each call resolves both
    // again and calls the module again, since no router is kept here.
    return provideSubscribeCardRouter(coursesCoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideSubscribeCardRouterFactory create(
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideSubscribeCardRouterFactory(coursesCoordinatorProvider, rootCoordinatorProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here; the two parameter types
   * differ, so a swapped argument is caught at compile time.
   */
  public static SubscribeUpsellCardRouter provideSubscribeCardRouter(
      CoursesCoordinator coursesCoordinator, RootCoordinator rootCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSubscribeCardRouter(coursesCoordinator, rootCoordinator));
  }
}

/*
 * Supplies a MockTestRequestRouter by giving RouterModule.INSTANCE a MockTestRequestCoordinator
 * and a RootCoordinator. get resolves both providers on every call and forwards them to the static
 * method, which callers holding both coordinators may also use directly. Nothing is cached, so
 * repeated get calls repeat the module call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.mocktest.MockTestRequestRouter;
import com.quavavex.navigationimpl.coordinators.MockTestRequestCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidesMockTestRequestRouter$navigation_implFactory implements Factory<MockTestRequestRouter> {
  private final Provider<MockTestRequestCoordinator> coordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvidesMockTestRequestRouter$navigation_implFactory(
      Provider<MockTestRequestCoordinator> coordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public MockTestRequestRouter get() {
    // The coordinator provider is resolved before the root provider, matching the argument order
    // of the static method.
    return providesMockTestRequestRouter$navigation_impl(coordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvidesMockTestRequestRouter$navigation_implFactory create(
      Provider<MockTestRequestCoordinator> coordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvidesMockTestRequestRouter$navigation_implFactory(coordinatorProvider, rootCoordinatorProvider);
  }

  public static MockTestRequestRouter providesMockTestRequestRouter$navigation_impl(
      MockTestRequestCoordinator coordinator, RootCoordinator rootCoordinator) {
    // A null router from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providesMockTestRequestRouter$navigation_impl(coordinator, rootCoordinator));
  }
}

/*
 * Produces a ResetPasswordRouter from a RootCoordinator through RouterModule.INSTANCE; the factory
 * keeps the coordinator provider from create() and resolves it only when get() is called.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.resetpassword.ResetPasswordRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideResetPasswordRouter$navigation_implFactory implements Factory<ResetPasswordRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideResetPasswordRouter$navigation_implFactory(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public ResetPasswordRouter get() {
    // Resolves the coordinator on each call and reuses the static method, so the same null check
    // guards both entry points.
    return provideResetPasswordRouter$navigation_impl(rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideResetPasswordRouter$navigation_implFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideResetPasswordRouter$navigation_implFactory(rootCoordinatorProvider);
  }

  public static ResetPasswordRouter provideResetPasswordRouter$navigation_impl(
      RootCoordinator rootCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideResetPasswordRouter$navigation_impl(rootCoordinator));
  }
}

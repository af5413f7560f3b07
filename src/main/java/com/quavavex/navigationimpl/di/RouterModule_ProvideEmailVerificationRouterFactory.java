/*
 * Supplies an EmailVerificationRouter by passing the RootCoordinator from its provider to
 * RouterModule.INSTANCE.provideEmailVerificationRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.email.verification.EmailVerificationRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideEmailVerificationRouterFactory implements Factory<EmailVerificationRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideEmailVerificationRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public EmailVerificationRouter get() {
    // Each call fetches the root coordinator again and builds a new router through the module. The
    // factory itself keeps no router between calls.
    return provideEmailVerificationRouter(rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideEmailVerificationRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideEmailVerificationRouterFactory(rootCoordinatorProvider);
  }

  public static EmailVerificationRouter provideEmailVerificationRouter(
      RootCoordinator rootCoordinator) {
    // A null from the module method causes an exception here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideEmailVerificationRouter(rootCoordinator));
  }
}

/*
 * Yields a UserAgreementRouter by fetching a RootCoordinator from its provider and passing it to
 * RouterModule.INSTANCE.provideUserAgreementRouter on each get() call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.settings.list.router.UserAgreementRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideUserAgreementRouterFactory implements Factory<UserAgreementRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideUserAgreementRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UserAgreementRouter get() {
    // No result is cached, so every call fetches the coordinator and invokes the module method
    // again.
    return provideUserAgreementRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideUserAgreementRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideUserAgreementRouterFactory(coordinatorProvider);
  }

  public static UserAgreementRouter provideUserAgreementRouter(RootCoordinator coordinator) {
    // A null router from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUserAgreementRouter(coordinator));
  }
}

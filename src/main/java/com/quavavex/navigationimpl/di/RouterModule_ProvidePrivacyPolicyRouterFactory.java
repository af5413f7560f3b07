/*
 * Builds a PrivacyPolicyRouter from a RootCoordinator through RouterModule.INSTANCE; get()
 * resolves the coordinator lazily and funnels it through the static provide method.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.settings.list.router.PrivacyPolicyRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePrivacyPolicyRouterFactory implements Factory<PrivacyPolicyRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  /**
   * Private, so instances come only from create(), which just wraps the given provider.
   */
  private RouterModule_ProvidePrivacyPolicyRouterFactory(Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public PrivacyPolicyRouter get() {
    return providePrivacyPolicyRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvidePrivacyPolicyRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvidePrivacyPolicyRouterFactory(coordinatorProvider);
  }

  public static PrivacyPolicyRouter providePrivacyPolicyRouter(RootCoordinator coordinator) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePrivacyPolicyRouter(coordinator));
  }
}

/*
 * Supplies a ReferralRouter by handing a ReferralCoordinator to RouterModule.INSTANCE; create()
 * only stores the coordinator provider, and get() resolves it.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.ReferralCoordinator;
import com.quavavex.share.ReferralRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideReferralRouterFactory implements Factory<ReferralRouter> {
  private final Provider<ReferralCoordinator> coordinatorProvider;

  private RouterModule_ProvideReferralRouterFactory(
      Provider<ReferralCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ReferralRouter get() {
    // The coordinator is fetched at call time, so nothing is resolved while the graph is being
    // wired.
    return provideReferralRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideReferralRouterFactory create(
      Provider<ReferralCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideReferralRouterFactory(coordinatorProvider);
  }

  public static ReferralRouter provideReferralRouter(ReferralCoordinator coordinator) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideReferralRouter(coordinator));
  }
}

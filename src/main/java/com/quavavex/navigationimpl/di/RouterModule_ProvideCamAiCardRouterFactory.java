/*
 * Supplies a DailyActivityRouter, through the module method named provideCamAiCardRouter, from an
 * InterstitialCoordinator that is resolved at each get call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.dailyactivity.DailyActivityRouter;
import com.quavavex.navigationimpl.coordinators.InterstitialCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideCamAiCardRouterFactory implements Factory<DailyActivityRouter> {
  /**
   * This is the only dependency. create stores it unchanged, and get reads it once per call.
   */
  private final Provider<InterstitialCoordinator> coordinatorProvider;

  private RouterModule_ProvideCamAiCardRouterFactory(
      Provider<InterstitialCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public DailyActivityRouter get() {
    return provideCamAiCardRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideCamAiCardRouterFactory create(
      Provider<InterstitialCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideCamAiCardRouterFactory(coordinatorProvider);
  }

  public static DailyActivityRouter provideCamAiCardRouter(InterstitialCoordinator coordinator) {
    // The method name and the returned DailyActivityRouter type differ, and the binding is keyed
    // by the return type. The null check throws if the module gives null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCamAiCardRouter(coordinator));
  }
}

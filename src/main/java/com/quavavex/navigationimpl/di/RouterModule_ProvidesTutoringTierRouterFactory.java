/*
 * Supplies a TutoringTierRouter built by RouterModule.INSTANCE from a RootCoordinator and a
 * WebViewCoordinator. get resolves both providers on each call and passes them to the static
 * method, which is also the entry point for callers that hold the coordinators themselves. The
 * factory holds no result between calls.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;
import com.quavavex.subfeature.tutoringtier.TutoringTierRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidesTutoringTierRouterFactory implements Factory<TutoringTierRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvidesTutoringTierRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public TutoringTierRouter get() {
    // Root is resolved before the web view coordinator, in the static method's parameter order.
    return providesTutoringTierRouter(rootCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvidesTutoringTierRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvidesTutoringTierRouterFactory(rootCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static TutoringTierRouter providesTutoringTierRouter(RootCoordinator rootCoordinator,
      WebViewCoordinator webViewCoordinator) {
    // A null router from the module fails with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providesTutoringTierRouter(rootCoordinator, webViewCoordinator));
  }
}

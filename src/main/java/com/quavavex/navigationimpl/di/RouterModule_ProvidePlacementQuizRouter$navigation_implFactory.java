/*
 * Supplies a PlacementQuizRouter that RouterModule.INSTANCE builds from a PlacementQuizCoordinator
 * and a WebViewCoordinator. get() resolves both providers in that order on every call and routes
 * them through the static providePlacementQuizRouter, which rejects a null result. No router is
 * kept between calls.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.placementquiz.PlacementQuizRouter;
import com.quavavex.navigationimpl.coordinators.PlacementQuizCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterModule_ProvidePlacementQuizRouter$navigation_implFactory implements Factory<PlacementQuizRouter> {
  // Holds the PlacementQuizCoordinator passed first to the module.
  private final Provider<PlacementQuizCoordinator> coordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvidePlacementQuizRouter$navigation_implFactory(
      Provider<PlacementQuizCoordinator> coordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public PlacementQuizRouter get() {
    // Both providers are read on every call. If the first throws, the WebViewCoordinator is not
    // requested.
    return providePlacementQuizRouter$navigation_impl(coordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePlacementQuizRouter$navigation_implFactory create(
      Provider<PlacementQuizCoordinator> coordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    // Wraps the two providers without calling them. This is the only way to construct the factory.
    return new RouterModule_ProvidePlacementQuizRouter$navigation_implFactory(coordinatorProvider, webViewCoordinatorProvider);
  }

  public static PlacementQuizRouter providePlacementQuizRouter$navigation_impl(
      PlacementQuizCoordinator coordinator, WebViewCoordinator webViewCoordinator) {
    // Throws NullPointerException when the module returns null, so get() yields a router or an
    // exception.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePlacementQuizRouter$navigation_impl(coordinator, webViewCoordinator));
  }
}

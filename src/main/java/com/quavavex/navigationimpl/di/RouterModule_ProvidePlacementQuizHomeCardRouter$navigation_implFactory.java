/*
 * Produces a PlacementQuizHomeCardRouter from three coordinators: PlacementQuizCoordinator,
 * PlacementQuizInterstitialCoordinator and WebViewCoordinator. create captures their providers,
 * and get() pulls one of each in that order and forwards them through the static method to
 * RouterModule.INSTANCE. The module's result is null-checked before it is returned. No router is
 * cached, so each get() builds through the module again.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.quiz.PlacementQuizHomeCardRouter;
import com.quavavex.navigationimpl.coordinators.PlacementQuizCoordinator;
import com.quavavex.navigationimpl.coordinators.PlacementQuizInterstitialCoordinator;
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
public final class RouterModule_ProvidePlacementQuizHomeCardRouter$navigation_implFactory implements Factory<PlacementQuizHomeCardRouter> {
  // Holds the PlacementQuizCoordinator, the first module argument, despite the generic field name.
  private final Provider<PlacementQuizCoordinator> coordinatorProvider;

  private final Provider<PlacementQuizInterstitialCoordinator> placementQuizInterstitialCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvidePlacementQuizHomeCardRouter$navigation_implFactory(
      Provider<PlacementQuizCoordinator> coordinatorProvider,
      Provider<PlacementQuizInterstitialCoordinator> placementQuizInterstitialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.placementQuizInterstitialCoordinatorProvider = placementQuizInterstitialCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public PlacementQuizHomeCardRouter get() {
    // The three providers are asked left to right. If the second throws, the WebViewCoordinator is
    // never requested and no router results.
    return providePlacementQuizHomeCardRouter$navigation_impl(coordinatorProvider.get(), placementQuizInterstitialCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePlacementQuizHomeCardRouter$navigation_implFactory create(
      Provider<PlacementQuizCoordinator> coordinatorProvider,
      Provider<PlacementQuizInterstitialCoordinator> placementQuizInterstitialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    // Keeps the providers without calling them, so no coordinator is built until get().
    return new RouterModule_ProvidePlacementQuizHomeCardRouter$navigation_implFactory(coordinatorProvider, placementQuizInterstitialCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static PlacementQuizHomeCardRouter providePlacementQuizHomeCardRouter$navigation_impl(
      PlacementQuizCoordinator coordinator,
      PlacementQuizInterstitialCoordinator placementQuizInterstitialCoordinator,
      WebViewCoordinator webViewCoordinator) {
    // Throws NullPointerException when the module returns null, so this method and get() never
    // return null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePlacementQuizHomeCardRouter$navigation_impl(coordinator, placementQuizInterstitialCoordinator, webViewCoordinator));
  }
}

/*
 * Supplies InterstitialTwoViewModel instances for Dagger, combining a router, a
 * CreatePlacementQuizAction and a ResourceManager. The factory holds only providers: the
 * dependencies are resolved on each get, not when create runs, so no binding is touched until a
 * view model is requested. newInstance is the single constructor call and can also be used with
 * values already in hand.
 */
package com.quavavex.feature.placementquizinterstitial;

import com.quavavex.domain.placementquiz.CreatePlacementQuizAction;
import com.quavavex.feature.placementquizinterstitial.navigation.PlacementQuizInterstitialRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterstitialTwoViewModel_Factory implements Factory<InterstitialTwoViewModel> {
  private final Provider<PlacementQuizInterstitialRouter> routerProvider;

  private final Provider<CreatePlacementQuizAction> createPlacementQuizActionProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The three providers are set once and never replaced, and the argument order here, in create,
   * in get and in newInstance is the same: router, action, resources.
   */
  private InterstitialTwoViewModel_Factory(Provider<PlacementQuizInterstitialRouter> routerProvider,
      Provider<CreatePlacementQuizAction> createPlacementQuizActionProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.createPlacementQuizActionProvider = createPlacementQuizActionProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public InterstitialTwoViewModel get() {
    // The providers are evaluated left to right before newInstance runs; if one throws, the later
    // ones are not read and no view model is built.
    return newInstance(routerProvider.get(), createPlacementQuizActionProvider.get(), resourceManagerProvider.get());
  }

  public static InterstitialTwoViewModel_Factory create(
      Provider<PlacementQuizInterstitialRouter> routerProvider,
      Provider<CreatePlacementQuizAction> createPlacementQuizActionProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new InterstitialTwoViewModel_Factory(routerProvider, createPlacementQuizActionProvider, resourceManagerProvider);
  }

  public static InterstitialTwoViewModel newInstance(PlacementQuizInterstitialRouter router,
      CreatePlacementQuizAction createPlacementQuizAction, ResourceManager resourceManager) {
    return new InterstitialTwoViewModel(router, createPlacementQuizAction, resourceManager);
  }
}

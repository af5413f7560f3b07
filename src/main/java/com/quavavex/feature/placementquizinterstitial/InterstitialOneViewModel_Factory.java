/*
 * Supplies InterstitialOneViewModel instances for Dagger from a PlacementQuizInterstitialRouter
 * provider and a ResourceManager provider. create keeps both providers, and each get call reads
 * them, router first, and passes them to newInstance, which calls the view model constructor.
 */
package com.quavavex.feature.placementquizinterstitial;

import com.quavavex.feature.placementquizinterstitial.navigation.PlacementQuizInterstitialRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterstitialOneViewModel_Factory implements Factory<InterstitialOneViewModel> {
  private final Provider<PlacementQuizInterstitialRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private InterstitialOneViewModel_Factory(
      Provider<PlacementQuizInterstitialRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public InterstitialOneViewModel get() {
    // No value is kept between calls, so two get calls reach both providers twice and construct
    // two separate view model objects.
    return newInstance(routerProvider.get(), resourceManagerProvider.get());
  }

  public static InterstitialOneViewModel_Factory create(
      Provider<PlacementQuizInterstitialRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new InterstitialOneViewModel_Factory(routerProvider, resourceManagerProvider);
  }

  public static InterstitialOneViewModel newInstance(PlacementQuizInterstitialRouter router,
      ResourceManager resourceManager) {
    return new InterstitialOneViewModel(router, resourceManager);
  }
}

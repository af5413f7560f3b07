/*
 * Produces a PlacementQuizInterstitialRouter from PlacementQuizInterstitialCoordinator,
 * PlacementQuizCoordinator and PhoneVerificationCoordinator providers. Each get() resolves the
 * three in that order and passes them through the static providePlacementQuizInterstitialRouter to
 * RouterModule.INSTANCE. Callers that already hold the coordinators can use that static method
 * directly. The module's result is checked for null, and the factory stores no router between
 * calls.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.placementquizinterstitial.navigation.PlacementQuizInterstitialRouter;
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator;
import com.quavavex.navigationimpl.coordinators.PlacementQuizCoordinator;
import com.quavavex.navigationimpl.coordinators.PlacementQuizInterstitialCoordinator;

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
public final class RouterModule_ProvidePlacementQuizInterstitialRouter$navigation_implFactory implements Factory<PlacementQuizInterstitialRouter> {
  // Holds the PlacementQuizInterstitialCoordinator, the router's first argument. The other two
  // providers follow in the module's parameter order.
  private final Provider<PlacementQuizInterstitialCoordinator> coordinatorProvider;

  private final Provider<PlacementQuizCoordinator> placementQuizCoordinatorProvider;

  private final Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider;

  private RouterModule_ProvidePlacementQuizInterstitialRouter$navigation_implFactory(
      Provider<PlacementQuizInterstitialCoordinator> coordinatorProvider,
      Provider<PlacementQuizCoordinator> placementQuizCoordinatorProvider,
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.placementQuizCoordinatorProvider = placementQuizCoordinatorProvider;
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  @Override
  public PlacementQuizInterstitialRouter get() {
    // Evaluated left to right. An exception from any provider ends the call before the module is
    // reached.
    return providePlacementQuizInterstitialRouter$navigation_impl(coordinatorProvider.get(), placementQuizCoordinatorProvider.get(), phoneVerificationCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePlacementQuizInterstitialRouter$navigation_implFactory create(
      Provider<PlacementQuizInterstitialCoordinator> coordinatorProvider,
      Provider<PlacementQuizCoordinator> placementQuizCoordinatorProvider,
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider) {
    // The private constructor makes this the only way to build the factory. Its arguments must be
    // in the same order as the fields.
    return new RouterModule_ProvidePlacementQuizInterstitialRouter$navigation_implFactory(coordinatorProvider, placementQuizCoordinatorProvider, phoneVerificationCoordinatorProvider);
  }

  public static PlacementQuizInterstitialRouter providePlacementQuizInterstitialRouter$navigation_impl(
      PlacementQuizInterstitialCoordinator coordinator,
      PlacementQuizCoordinator placementQuizCoordinator,
      PhoneVerificationCoordinator phoneVerificationCoordinator) {
    // Passes a non-null router through unchanged and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePlacementQuizInterstitialRouter$navigation_impl(coordinator, placementQuizCoordinator, phoneVerificationCoordinator));
  }
}

/*
 * Supplies Dagger with a PlacementQuizInterstitialCoordinator by resolving a placement quiz
 * interstitial navigator and a user session manager, then passing both to
 * CoordinatorModule.INSTANCE. create stores the providers, and get() resolves them on each
 * request, navigator first.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.PlacementQuizInterstitialCoordinator;
import com.quavavex.navigationimpl.navigators.PlacementQuizInterstitialNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvidePlacementQuizInterstitialCoordinatorFactory implements Factory<PlacementQuizInterstitialCoordinator> {
  private final Provider<PlacementQuizInterstitialNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Stores the providers without calling them; the navigator-then-session order here matches
   * create and get().
   */
  private CoordinatorModule_ProvidePlacementQuizInterstitialCoordinatorFactory(
      Provider<PlacementQuizInterstitialNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public PlacementQuizInterstitialCoordinator get() {
    // Both providers are queried afresh on every call, navigator then session manager, so the
    // factory keeps no coordinator between requests.
    return providePlacementQuizInterstitialCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvidePlacementQuizInterstitialCoordinatorFactory create(
      Provider<PlacementQuizInterstitialNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvidePlacementQuizInterstitialCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static PlacementQuizInterstitialCoordinator providePlacementQuizInterstitialCoordinator(
      PlacementQuizInterstitialNavigator navigator, UserSessionManager userSessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method and get() never return null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.providePlacementQuizInterstitialCoordinator(navigator, userSessionManager));
  }
}

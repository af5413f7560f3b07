/*
 * Supplies Dagger with an InterstitialCoordinator by resolving a user session manager and an
 * interstitial navigator from stored providers, then passing both to CoordinatorModule.INSTANCE
 * with a null check on the result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.InterstitialCoordinator;
import com.quavavex.navigationimpl.navigators.InterstitialNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideInterstitialCoordinatorFactory implements Factory<InterstitialCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<InterstitialNavigator> navigatorProvider;

  /**
   * Only stores the two providers and calls neither, so dependencies are not resolved until get().
   */
  private CoordinatorModule_ProvideInterstitialCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<InterstitialNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public InterstitialCoordinator get() {
    // Resolves the session manager first and the navigator second, matching the module method's
    // parameter order; nothing is cached between calls here.
    return provideInterstitialCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideInterstitialCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<InterstitialNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideInterstitialCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static InterstitialCoordinator provideInterstitialCoordinator(
      UserSessionManager userSessionManager, InterstitialNavigator navigator) {
    // Throws NullPointerException if the module method returns null, otherwise returns its
    // coordinator unchanged.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideInterstitialCoordinator(userSessionManager, navigator));
  }
}

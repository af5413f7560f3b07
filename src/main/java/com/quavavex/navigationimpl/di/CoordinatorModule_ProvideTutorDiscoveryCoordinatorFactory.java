/*
 * Produces a TutorDiscoveryCoordinator by pulling a UserSessionManager and a
 * TutorDiscoveryNavigator from the stored Providers and handing them to
 * CoordinatorModule.INSTANCE. The static provide method can also be called directly with ready
 * values, without going through the Providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.TutorDiscoveryCoordinator;
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideTutorDiscoveryCoordinatorFactory implements Factory<TutorDiscoveryCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorDiscoveryNavigator> navigatorProvider;

  private CoordinatorModule_ProvideTutorDiscoveryCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorDiscoveryNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call asks both Providers again, session manager first; whether that yields a fresh
   * coordinator depends on the Providers and the module, not on this class.
   */
  @Override
  public TutorDiscoveryCoordinator get() {
    return provideTutorDiscoveryCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideTutorDiscoveryCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorDiscoveryNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideTutorDiscoveryCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static TutorDiscoveryCoordinator provideTutorDiscoveryCoordinator(
      UserSessionManager userSessionManager, TutorDiscoveryNavigator navigator) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideTutorDiscoveryCoordinator(userSessionManager, navigator));
  }
}

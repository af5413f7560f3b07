/*
 * Supplies Dagger with a PlacementQuizCoordinator, built by CoordinatorModule.INSTANCE from a
 * placement quiz navigator and a user session manager that get() resolves from stored providers,
 * navigator first.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.PlacementQuizCoordinator;
import com.quavavex.navigationimpl.navigators.PlacementQuizNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvidePlacementQuizCoordinatorFactory implements Factory<PlacementQuizCoordinator> {
  private final Provider<PlacementQuizNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Keeps both providers unresolved, so no dependency is built until a coordinator is requested.
   */
  private CoordinatorModule_ProvidePlacementQuizCoordinatorFactory(
      Provider<PlacementQuizNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public PlacementQuizCoordinator get() {
    // Resolves the navigator and then the session manager on every call, matching
    // providePlacementQuizCoordinator's parameter order; the factory caches nothing between calls.
    return providePlacementQuizCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvidePlacementQuizCoordinatorFactory create(
      Provider<PlacementQuizNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvidePlacementQuizCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static PlacementQuizCoordinator providePlacementQuizCoordinator(
      PlacementQuizNavigator navigator, UserSessionManager userSessionManager) {
    // A null from the module method raises NullPointerException here; otherwise the coordinator is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.providePlacementQuizCoordinator(navigator, userSessionManager));
  }
}

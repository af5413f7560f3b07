/*
 * Supplies Dagger with a LevelSortingCoordinator, taking a level sorting navigator and a user
 * session manager from stored providers and handing them to CoordinatorModule.INSTANCE, navigator
 * first.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.LevelSortingCoordinator;
import com.quavavex.navigationimpl.navigators.LevelSortingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideLevelSortingCoordinatorFactory implements Factory<LevelSortingCoordinator> {
  private final Provider<LevelSortingNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Stores both providers without calling them, so no dependency is built until get() runs.
   */
  private CoordinatorModule_ProvideLevelSortingCoordinatorFactory(
      Provider<LevelSortingNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LevelSortingCoordinator get() {
    // Resolves the navigator and then the session manager on every call; the factory keeps no
    // coordinator between calls.
    return provideLevelSortingCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideLevelSortingCoordinatorFactory create(
      Provider<LevelSortingNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideLevelSortingCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static LevelSortingCoordinator provideLevelSortingCoordinator(
      LevelSortingNavigator navigator, UserSessionManager userSessionManager) {
    // Wraps the module call so that a null coordinator raises NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideLevelSortingCoordinator(navigator, userSessionManager));
  }
}

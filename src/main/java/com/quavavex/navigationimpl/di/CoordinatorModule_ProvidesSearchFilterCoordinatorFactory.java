/*
 * Supplies a SearchFilterCoordinator. create keeps a UserSessionManager Provider and a
 * SearchFilterNavigator Provider, and get() resolves them and passes the values to
 * CoordinatorModule.INSTANCE. The static method can be used without a factory instance when both
 * values are already at hand.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.SearchFilterCoordinator;
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvidesSearchFilterCoordinatorFactory implements Factory<SearchFilterCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SearchFilterNavigator> searchFilterNavigatorProvider;

  /**
   * Stores the Providers unresolved; only create calls this.
   */
  private CoordinatorModule_ProvidesSearchFilterCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SearchFilterNavigator> searchFilterNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.searchFilterNavigatorProvider = searchFilterNavigatorProvider;
  }

  /**
   * Both Providers are asked on every call, session manager first, so a failure there stops the
   * navigator from being requested.
   */
  @Override
  public SearchFilterCoordinator get() {
    return providesSearchFilterCoordinator(userSessionManagerProvider.get(), searchFilterNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvidesSearchFilterCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SearchFilterNavigator> searchFilterNavigatorProvider) {
    return new CoordinatorModule_ProvidesSearchFilterCoordinatorFactory(userSessionManagerProvider, searchFilterNavigatorProvider);
  }

  public static SearchFilterCoordinator providesSearchFilterCoordinator(
      UserSessionManager userSessionManager, SearchFilterNavigator searchFilterNavigator) {
    // Rejects a null module result with a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.providesSearchFilterCoordinator(userSessionManager, searchFilterNavigator));
  }
}

/*
 * Builds a ProgressTabCoordinator for Dagger by taking a ProgressTabNavigator and a
 * UserSessionManager from their providers and handing them to
 * CoordinatorModule.INSTANCE.provideProgressCoordinator. The graph calls create once with the two
 * providers, then calls get each time it needs a coordinator. The static
 * provideProgressCoordinator lets callers that already hold both values skip the providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ProgressTabCoordinator;
import com.quavavex.navigationimpl.navigators.ProgressTabNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideProgressCoordinatorFactory implements Factory<ProgressTabCoordinator> {
  /**
   * Stored unresolved, so no navigator is fetched until get runs.
   */
  private final Provider<ProgressTabNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CoordinatorModule_ProvideProgressCoordinatorFactory(
      Provider<ProgressTabNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ProgressTabCoordinator get() {
    // Java evaluates arguments left to right, so on every call the navigator provider is asked
    // before the session provider.
    return provideProgressCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideProgressCoordinatorFactory create(
      Provider<ProgressTabNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideProgressCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static ProgressTabCoordinator provideProgressCoordinator(ProgressTabNavigator navigator,
      UserSessionManager userSessionManager) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideProgressCoordinator(navigator, userSessionManager));
  }
}

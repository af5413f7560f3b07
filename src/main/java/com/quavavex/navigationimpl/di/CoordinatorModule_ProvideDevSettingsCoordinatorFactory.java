/*
 * Provides a DevSettingsCoordinator by resolving a DevSettingsNavigator and a UserSessionManager
 * from their providers and passing them to CoordinatorModule's provider method. get resolves both
 * on every call and returns the module's result only after a null check. create is the only way to
 * obtain an instance.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.DevSettingsCoordinator;
import com.quavavex.navigationimpl.navigators.DevSettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideDevSettingsCoordinatorFactory implements Factory<DevSettingsCoordinator> {
  private final Provider<DevSettingsNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The private constructor only stores the providers and resolves nothing.
   */
  private CoordinatorModule_ProvideDevSettingsCoordinatorFactory(
      Provider<DevSettingsNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public DevSettingsCoordinator get() {
    // There is no caching: each call asks both providers again before delegating.
    return provideDevSettingsCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideDevSettingsCoordinatorFactory create(
      Provider<DevSettingsNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideDevSettingsCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static DevSettingsCoordinator provideDevSettingsCoordinator(
      DevSettingsNavigator navigator, UserSessionManager userSessionManager) {
    // A null coordinator from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideDevSettingsCoordinator(navigator, userSessionManager));
  }
}

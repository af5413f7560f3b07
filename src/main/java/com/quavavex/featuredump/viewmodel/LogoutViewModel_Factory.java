/*
 * Constructs LogoutViewModel instances from a user session manager, a SettingsRouter and an
 * ExperimentKeyProvider. create stores the three providers, and get reads each one in turn.
 * newInstance then passes the values to the view model constructor, so every get call returns a
 * new object.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.featuredump.navigation.routers.SettingsRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SettingsRouter> routerProvider;

  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private LogoutViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SettingsRouter> routerProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.experimentKeyProvider = experimentKeyProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Evaluation order is session manager, router, experiment key provider. If an earlier provider
    // throws, the later ones are not called.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), experimentKeyProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SettingsRouter> routerProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider) {
    return new LogoutViewModel_Factory(userSessionManagerProvider, routerProvider, experimentKeyProvider);
  }

  /**
   * Parameter order mirrors the constructor: session manager, router, then experiment key
   * provider.
   */
  public static LogoutViewModel newInstance(UserSessionManager userSessionManager,
      SettingsRouter router, ExperimentKeyProvider experimentKeyProvider) {
    return new LogoutViewModel(userSessionManager, router, experimentKeyProvider);
  }
}

/*
 * Creates DevSettingsViewModel instances for dependency injection from seven providers: router,
 * local storage, server environment, environment, analytics overlay repository, experiment key
 * provider and user session manager. create records the providers, get resolves each one when a
 * view model is requested, and newInstance calls the constructor with the results. The three
 * methods depend on one fixed parameter order, which has to match the DevSettingsViewModel
 * constructor.
 */
package com.quavavex.feature.devsettings;

import com.quavavex.analytics.AnalyticsOverlayRepository;
import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.feature.devsettings.router.DevSettingsRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DevSettingsViewModel_Factory implements Factory<DevSettingsViewModel> {
  private final Provider<DevSettingsRouter> routerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AnalyticsOverlayRepository> overlayRepositoryProvider;

  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private, so instances come only from create; the providers are kept unresolved and are not
   * null-checked.
   */
  private DevSettingsViewModel_Factory(Provider<DevSettingsRouter> routerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<Environment> environmentProvider,
      Provider<AnalyticsOverlayRepository> overlayRepositoryProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.localStorageProvider = localStorageProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.environmentProvider = environmentProvider;
    this.overlayRepositoryProvider = overlayRepositoryProvider;
    this.experimentKeyProvider = experimentKeyProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public DevSettingsViewModel get() {
    // Resolves the seven providers one after another in constructor order and builds a new view
    // model on each call. If one provider throws, the ones after it are never called and no view
    // model is built.
    return newInstance(routerProvider.get(), localStorageProvider.get(), serverEnvironmentProvider.get(), environmentProvider.get(), overlayRepositoryProvider.get(), experimentKeyProvider.get(), userSessionManagerProvider.get());
  }

  public static DevSettingsViewModel_Factory create(Provider<DevSettingsRouter> routerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<Environment> environmentProvider,
      Provider<AnalyticsOverlayRepository> overlayRepositoryProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Plain pass-through to the private constructor, keeping the same argument order.
    return new DevSettingsViewModel_Factory(routerProvider, localStorageProvider, serverEnvironmentProvider, environmentProvider, overlayRepositoryProvider, experimentKeyProvider, userSessionManagerProvider);
  }

  public static DevSettingsViewModel newInstance(DevSettingsRouter router,
      LocalStorage localStorage, ServerEnvironment serverEnvironment, Environment environment,
      AnalyticsOverlayRepository analyticsOverlayRepository,
      ExperimentKeyProvider experimentKeyProvider, UserSessionManager userSessionManager) {
    // Builds the view model directly from concrete values, with no provider lookup, for callers
    // that already hold them.
    return new DevSettingsViewModel(router, localStorage, serverEnvironment, environment, analyticsOverlayRepository, experimentKeyProvider, userSessionManager);
  }
}

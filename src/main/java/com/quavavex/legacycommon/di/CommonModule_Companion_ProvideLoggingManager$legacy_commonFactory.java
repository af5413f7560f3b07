/*
 * Builds a LoggingManager for the dependency graph from seven injected inputs. create() captures a
 * Provider for each input, and get() resolves all of them and passes the values to the static
 * provide method. That method delegates to the module's companion function and rejects a null
 * result. It can also be called directly with values already in hand. Its inputs match
 * LoggingManagerImpl_Factory's except for the extra UserRepository.
 */
package com.quavavex.legacycommon.di;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.notification.NotificationPermissionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommonModule_Companion_ProvideLoggingManager$legacy_commonFactory implements Factory<LoggingManager> {
  /**
   * Providers are stored unresolved, so nothing is obtained until get() runs. Each get() asks
   * every provider again, and whether that yields fresh or shared objects depends on how each
   * provider is scoped.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsPlatform> analyticsPlatformProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so instances of this factory come only from create().
   */
  private CommonModule_Companion_ProvideLoggingManager$legacy_commonFactory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.experimentKeyProvider = experimentKeyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoggingManager get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // from the application scope to the user repository. This matters only if a provider has side
    // effects.
    return provideLoggingManager$legacy_common(applicationScopeProvider.get(), dispatcherProvider.get(), analyticsPlatformProvider.get(), userSessionManagerProvider.get(), notificationPermissionManagerProvider.get(), experimentKeyProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the legal-doc template factory, whose create()
   * reuses a single holder instance.
   */
  public static CommonModule_Companion_ProvideLoggingManager$legacy_commonFactory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommonModule_Companion_ProvideLoggingManager$legacy_commonFactory(applicationScopeProvider, dispatcherProvider, analyticsPlatformProvider, userSessionManagerProvider, notificationPermissionManagerProvider, experimentKeyProvider, userRepositoryProvider);
  }

  /**
   * The module companion function does the construction. checkNotNullFromProvides throws if it
   * returns null, so a LoggingManager obtained here is never null.
   */
  public static LoggingManager provideLoggingManager$legacy_common(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider, AnalyticsPlatform analyticsPlatform,
      UserSessionManager userSessionManager,
      NotificationPermissionManager notificationPermissionManager,
      ExperimentKeyProvider experimentKeyProvider, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideLoggingManager$legacy_common(applicationScope, dispatcherProvider, analyticsPlatform, userSessionManager, notificationPermissionManager, experimentKeyProvider, userRepository));
  }
}

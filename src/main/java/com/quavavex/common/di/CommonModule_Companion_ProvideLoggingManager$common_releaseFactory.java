/*
 * Supplies a LoggingManager to a Dagger graph through the CommonModule.Companion provider method.
 * The application coroutine scope, analytics platform and user session manager come from their
 * providers. The factory keeps these three providers and resolves them each time get() runs. The
 * static method lets callers that already hold the dependencies skip the providers.
 */
package com.quavavex.common.di;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.common.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommonModule_Companion_ProvideLoggingManager$common_releaseFactory implements Factory<LoggingManager> {
  /**
   * Providers are stored rather than values, so each get() reads them afresh and whatever scoping
   * they carry applies.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AnalyticsPlatform> analyticsPlatformProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public CommonModule_Companion_ProvideLoggingManager$common_releaseFactory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LoggingManager get() {
    // Resolves the three providers in argument order, then delegates. Whether repeated calls share
    // a LoggingManager depends on how this factory is wrapped, not on this method.
    return provideLoggingManager$common_release(applicationScopeProvider.get(), analyticsPlatformProvider.get(), userSessionManagerProvider.get());
  }

  public static CommonModule_Companion_ProvideLoggingManager$common_releaseFactory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CommonModule_Companion_ProvideLoggingManager$common_releaseFactory(applicationScopeProvider, analyticsPlatformProvider, userSessionManagerProvider);
  }

  public static LoggingManager provideLoggingManager$common_release(
      CoroutineScope applicationScope, AnalyticsPlatform analyticsPlatform,
      UserSessionManager userSessionManager) {
    // A null from the module method raises an exception here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideLoggingManager$common_release(applicationScope, analyticsPlatform, userSessionManager));
  }
}

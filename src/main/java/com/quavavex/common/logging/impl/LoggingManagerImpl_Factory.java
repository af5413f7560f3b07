/*
 * Builds LoggingManagerImpl objects for a Dagger graph by constructor injection, not through a
 * module method. The factory holds providers for the application coroutine scope, the analytics
 * platform and the user session manager. get() resolves all three and passes them to newInstance.
 * create() makes a new factory on each call.
 */
package com.quavavex.common.logging.impl;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.common.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoggingManagerImpl_Factory implements Factory<LoggingManagerImpl> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AnalyticsPlatform> analyticsPlatformProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public LoggingManagerImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LoggingManagerImpl get() {
    // Each call resolves the providers and constructs a fresh LoggingManagerImpl. Any reuse across
    // calls must come from a scoping wrapper around this factory.
    return newInstance(applicationScopeProvider.get(), analyticsPlatformProvider.get(), userSessionManagerProvider.get());
  }

  public static LoggingManagerImpl_Factory create(Provider<CoroutineScope> applicationScopeProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new LoggingManagerImpl_Factory(applicationScopeProvider, analyticsPlatformProvider, userSessionManagerProvider);
  }

  public static LoggingManagerImpl newInstance(CoroutineScope applicationScope,
      AnalyticsPlatform analyticsPlatform, UserSessionManager userSessionManager) {
    // Plain constructor call with no null check. The injected arguments are handed over exactly as
    // received, in scope, analytics, session order.
    return new LoggingManagerImpl(applicationScope, analyticsPlatform, userSessionManager);
  }
}

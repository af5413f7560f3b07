/*
 * Constructs LoggingManagerImpl for the dependency graph by calling its constructor with six
 * resolved dependencies: the application coroutine scope, a dispatcher provider, the analytics
 * platform, the user session manager, the notification permission manager and the experiment key
 * provider. create() stores a Provider for each, and get() resolves them and forwards them to
 * newInstance. Unlike the LoggingManager factory in the di package, this one takes no
 * UserRepository and runs no null check, since a constructor result is never null.
 */
package com.quavavex.legacycommon.logging.impl;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.notification.NotificationPermissionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoggingManagerImpl_Factory implements Factory<LoggingManagerImpl> {
  /**
   * The six Provider fields are final and set once in the constructor. They are kept unresolved so
   * the dependencies are only obtained when get() is called.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsPlatform> analyticsPlatformProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private LoggingManagerImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.experimentKeyProvider = experimentKeyProvider;
  }

  @Override
  public LoggingManagerImpl get() {
    // Each call queries every provider again and returns a distinct LoggingManagerImpl, so two
    // get() calls never yield the same object from this factory.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get(), analyticsPlatformProvider.get(), userSessionManagerProvider.get(), notificationPermissionManagerProvider.get(), experimentKeyProvider.get());
  }

  /**
   * This is the public way to build the factory, since the constructor is private, and a fresh
   * factory is returned on each call.
   */
  public static LoggingManagerImpl_Factory create(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider) {
    return new LoggingManagerImpl_Factory(applicationScopeProvider, dispatcherProvider, analyticsPlatformProvider, userSessionManagerProvider, notificationPermissionManagerProvider, experimentKeyProvider);
  }

  /**
   * Static, so a caller holding the resolved values can build the object without a factory
   * instance.
   */
  public static LoggingManagerImpl newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider, AnalyticsPlatform analyticsPlatform,
      UserSessionManager userSessionManager,
      NotificationPermissionManager notificationPermissionManager,
      ExperimentKeyProvider experimentKeyProvider) {
    return new LoggingManagerImpl(applicationScope, dispatcherProvider, analyticsPlatform, userSessionManager, notificationPermissionManager, experimentKeyProvider);
  }
}

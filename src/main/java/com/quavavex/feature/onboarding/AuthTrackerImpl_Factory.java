/*
 * Creates AuthTrackerImpl objects by reading a LoggingManager from its provider and passing it to
 * the constructor, with one new tracker per get call.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthTrackerImpl_Factory implements Factory<AuthTrackerImpl> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private AuthTrackerImpl_Factory(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public AuthTrackerImpl get() {
    // Whether trackers share one LoggingManager is decided by that provider's scoping.
    return newInstance(loggingManagerProvider.get());
  }

  public static AuthTrackerImpl_Factory create(Provider<LoggingManager> loggingManagerProvider) {
    return new AuthTrackerImpl_Factory(loggingManagerProvider);
  }

  public static AuthTrackerImpl newInstance(LoggingManager loggingManager) {
    return new AuthTrackerImpl(loggingManager);
  }
}

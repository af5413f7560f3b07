/*
 * Builds a UserSessionManagerImpl from an Environment, an AuthenticationListener and an
 * AnalyticsPlatform. create() keeps the three providers. Each get() reads all three at that moment
 * and calls newInstance, so each call yields a separate manager built from the values current at
 * that call.
 */
package com.quavavex.legacycommon;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSessionManagerImpl_Factory implements Factory<UserSessionManagerImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<AuthenticationListener> listenerProvider;

  private final Provider<AnalyticsPlatform> analyticsPlatformProvider;

  private UserSessionManagerImpl_Factory(Provider<Environment> environmentProvider,
      Provider<AuthenticationListener> listenerProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider) {
    this.environmentProvider = environmentProvider;
    this.listenerProvider = listenerProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
  }

  @Override
  public UserSessionManagerImpl get() {
    return newInstance(environmentProvider.get(), listenerProvider.get(), analyticsPlatformProvider.get());
  }

  public static UserSessionManagerImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<AuthenticationListener> listenerProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider) {
    return new UserSessionManagerImpl_Factory(environmentProvider, listenerProvider, analyticsPlatformProvider);
  }

  /**
   * Bypasses the providers, and the three values go to the constructor in this order.
   */
  public static UserSessionManagerImpl newInstance(Environment environment,
      AuthenticationListener listener, AnalyticsPlatform analyticsPlatform) {
    return new UserSessionManagerImpl(environment, listener, analyticsPlatform);
  }
}

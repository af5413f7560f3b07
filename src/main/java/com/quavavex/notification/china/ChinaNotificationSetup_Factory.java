/*
 * Builds ChinaNotificationSetup objects for Dagger. create wraps a JPushProvider source and an
 * Environment source. Each get() pulls one value from each source, in that order, and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.quavavex.notification.china;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChinaNotificationSetup_Factory implements Factory<ChinaNotificationSetup> {
  private final Provider<JPushProvider> jPushProvider;

  private final Provider<Environment> environmentProvider;

  private ChinaNotificationSetup_Factory(Provider<JPushProvider> jPushProvider,
      Provider<Environment> environmentProvider) {
    this.jPushProvider = jPushProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Returns a new ChinaNotificationSetup on every call. Whether the two arguments are shared
   * between calls depends on the providers passed to create.
   */
  @Override
  public ChinaNotificationSetup get() {
    return newInstance(jPushProvider.get(), environmentProvider.get());
  }

  public static ChinaNotificationSetup_Factory create(Provider<JPushProvider> jPushProvider,
      Provider<Environment> environmentProvider) {
    return new ChinaNotificationSetup_Factory(jPushProvider, environmentProvider);
  }

  public static ChinaNotificationSetup newInstance(JPushProvider jPushProvider,
      Environment environment) {
    return new ChinaNotificationSetup(jPushProvider, environment);
  }
}

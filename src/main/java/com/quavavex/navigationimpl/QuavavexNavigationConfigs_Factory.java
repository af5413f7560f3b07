/*
 * Supplies QuavavexNavigationConfigs to a Dagger graph. create keeps the two providers, and get
 * resolves them, Environment first and then UserSessionManager. It passes both to newInstance, the
 * one place the constructor is called.
 */
package com.quavavex.navigationimpl;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds QuavavexNavigationConfigs from an Environment and a UserSessionManager. Nothing is cached
 * here, so any sharing of instances comes from the providers.
 */
public final class QuavavexNavigationConfigs_Factory implements Factory<QuavavexNavigationConfigs> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private QuavavexNavigationConfigs_Factory(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public QuavavexNavigationConfigs get() {
    // Java evaluates arguments left to right, so on every call the Environment provider is queried
    // before the UserSessionManager provider. If the first one throws, the second is never asked
    // and no configs object is built.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static QuavavexNavigationConfigs_Factory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new QuavavexNavigationConfigs_Factory(environmentProvider, userSessionManagerProvider);
  }

  /**
   * Takes the two values in the constructor's order, so callers that already hold them can build
   * the configs without going through any provider.
   */
  public static QuavavexNavigationConfigs newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    return new QuavavexNavigationConfigs(environment, userSessionManager);
  }
}

/*
 * Assembles an AuthedHeadersProviderImpl from five dependencies: the user session manager, app
 * info, unique id, locale and environment. create() only stores the five providers, and nothing is
 * fetched until get(). get() reads each provider once and passes the values to newInstance in the
 * constructor's parameter order. Every get() call returns a new instance.
 */
package com.quavavex.legacycommon;

import com.quavavex.environment.Environment;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.UniqueIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthedHeadersProviderImpl_Factory implements Factory<AuthedHeadersProviderImpl> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<UniqueIdProvider> uniqueIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Environment> environmentProvider;

  private AuthedHeadersProviderImpl_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<UniqueIdProvider> uniqueIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.uniqueIdProvider = uniqueIdProvider;
    this.localeProvider = localeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthedHeadersProviderImpl get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the later ones
    // from being read.
    return newInstance(userSessionManagerProvider.get(), appInfoProvider.get(), uniqueIdProvider.get(), localeProvider.get(), environmentProvider.get());
  }

  public static AuthedHeadersProviderImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<UniqueIdProvider> uniqueIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<Environment> environmentProvider) {
    return new AuthedHeadersProviderImpl_Factory(userSessionManagerProvider, appInfoProvider, uniqueIdProvider, localeProvider, environmentProvider);
  }

  /**
   * Static entry point that skips providers entirely. Callers must pass the five values in this
   * order, which matches the AuthedHeadersProviderImpl constructor.
   */
  public static AuthedHeadersProviderImpl newInstance(UserSessionManager userSessionManager,
      AppInfoProvider appInfoProvider, UniqueIdProvider uniqueIdProvider,
      LocaleProvider localeProvider, Environment environment) {
    return new AuthedHeadersProviderImpl(userSessionManager, appInfoProvider, uniqueIdProvider, localeProvider, environment);
  }
}

/*
 * Assembles an UnAuthedHeadersProviderImpl from app info, a unique id provider, a locale provider
 * and the environment. Unlike the authed headers factory, it takes no UserSessionManager, so it
 * has four dependencies instead of five. create() stores the providers, and get() reads all four
 * on every call before handing them to newInstance.
 */
package com.quavavex.legacycommon;

import com.quavavex.environment.Environment;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.UniqueIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnAuthedHeadersProviderImpl_Factory implements Factory<UnAuthedHeadersProviderImpl> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<UniqueIdProvider> uniqueIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Environment> environmentProvider;

  private UnAuthedHeadersProviderImpl_Factory(Provider<AppInfoProvider> appInfoProvider,
      Provider<UniqueIdProvider> uniqueIdProvider, Provider<LocaleProvider> localeProvider,
      Provider<Environment> environmentProvider) {
    this.appInfoProvider = appInfoProvider;
    this.uniqueIdProvider = uniqueIdProvider;
    this.localeProvider = localeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UnAuthedHeadersProviderImpl get() {
    // Arguments are evaluated left to right, so the providers are read in the order app info,
    // unique id, locale, environment.
    return newInstance(appInfoProvider.get(), uniqueIdProvider.get(), localeProvider.get(), environmentProvider.get());
  }

  public static UnAuthedHeadersProviderImpl_Factory create(
      Provider<AppInfoProvider> appInfoProvider, Provider<UniqueIdProvider> uniqueIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<Environment> environmentProvider) {
    return new UnAuthedHeadersProviderImpl_Factory(appInfoProvider, uniqueIdProvider, localeProvider, environmentProvider);
  }

  /**
   * Direct constructor call for callers that already hold the four values. The order must match
   * the constructor.
   */
  public static UnAuthedHeadersProviderImpl newInstance(AppInfoProvider appInfoProvider,
      UniqueIdProvider uniqueIdProvider, LocaleProvider localeProvider,
      Environment environment) {
    return new UnAuthedHeadersProviderImpl(appInfoProvider, uniqueIdProvider, localeProvider, environment);
  }
}

/*
 * Builds UnAuthedHeadersProviderImpl from an AppInfoProvider alone; unlike the authed variant, it
 * takes no session manager. Each get() resolves the provider and calls the constructor through
 * newInstance.
 */
package com.quavavex.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnAuthedHeadersProviderImpl_Factory implements Factory<UnAuthedHeadersProviderImpl> {
  private final Provider<AppInfoProvider> appInfoProvider;

  public UnAuthedHeadersProviderImpl_Factory(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UnAuthedHeadersProviderImpl get() {
    // No instance is kept, so every call returns a new object.
    return newInstance(appInfoProvider.get());
  }

  public static UnAuthedHeadersProviderImpl_Factory create(
      Provider<AppInfoProvider> appInfoProvider) {
    return new UnAuthedHeadersProviderImpl_Factory(appInfoProvider);
  }

  public static UnAuthedHeadersProviderImpl newInstance(AppInfoProvider appInfoProvider) {
    return new UnAuthedHeadersProviderImpl(appInfoProvider);
  }
}

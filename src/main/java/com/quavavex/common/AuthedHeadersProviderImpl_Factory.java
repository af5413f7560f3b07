/*
 * Builds AuthedHeadersProviderImpl from a UserSessionManager and an AppInfoProvider. create()
 * wraps the two providers, and each get() resolves both and hands them to newInstance, which only
 * calls the constructor, so no instance is kept between calls.
 */
package com.quavavex.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthedHeadersProviderImpl_Factory implements Factory<AuthedHeadersProviderImpl> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public AuthedHeadersProviderImpl_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AuthedHeadersProviderImpl get() {
    // Arguments are evaluated left to right, so the session manager is resolved before the app
    // info; if either provider throws, nothing is built.
    return newInstance(userSessionManagerProvider.get(), appInfoProvider.get());
  }

  public static AuthedHeadersProviderImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new AuthedHeadersProviderImpl_Factory(userSessionManagerProvider, appInfoProvider);
  }

  public static AuthedHeadersProviderImpl newInstance(UserSessionManager userSessionManager,
      AppInfoProvider appInfoProvider) {
    return new AuthedHeadersProviderImpl(userSessionManager, appInfoProvider);
  }
}

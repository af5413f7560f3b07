/*
 * Builds MediaSourceFactoryProvider objects from providers of AuthedHeadersProvider and
 * AppInfoProvider. create stores the two providers, and get resolves them and passes the results
 * to newInstance, which calls the constructor with the headers provider first and the app info
 * provider second.
 */
package com.quavavex.videoplayback;

import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.network.AuthedHeadersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaSourceFactoryProvider_Factory implements Factory<MediaSourceFactoryProvider> {
  private final Provider<AuthedHeadersProvider> headersProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private MediaSourceFactoryProvider_Factory(Provider<AuthedHeadersProvider> headersProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.headersProvider = headersProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MediaSourceFactoryProvider get() {
    // Argument order must match the constructor: headers provider, then app info provider. The two
    // are distinct types, so a swap would not compile.
    return newInstance(headersProvider.get(), appInfoProvider.get());
  }

  public static MediaSourceFactoryProvider_Factory create(
      Provider<AuthedHeadersProvider> headersProvider, Provider<AppInfoProvider> appInfoProvider) {
    return new MediaSourceFactoryProvider_Factory(headersProvider, appInfoProvider);
  }

  public static MediaSourceFactoryProvider newInstance(AuthedHeadersProvider headersProvider,
      AppInfoProvider appInfoProvider) {
    return new MediaSourceFactoryProvider(headersProvider, appInfoProvider);
  }
}

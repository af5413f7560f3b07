/*
 * Wraps the module's companion method that turns an OkHttpClientProvider into an OkHttpClient as a
 * Factory. get() asks the stored provider for an OkHttpClientProvider and hands it on through the
 * static provideOkHttpClient$http_client_provider. Whether the same client comes back on each call
 * depends on the module method, since this class keeps no result.
 */
package com.quavavex.httpclient.provider.di;

import com.quavavex.httpclient.provider.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProviderModule_Companion_ProvideOkHttpClient$http_client_providerFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientProvider> providerProvider;

  private OkHttpClientProviderModule_Companion_ProvideOkHttpClient$http_client_providerFactory(
      Provider<OkHttpClientProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$http_client_provider(providerProvider.get());
  }

  public static OkHttpClientProviderModule_Companion_ProvideOkHttpClient$http_client_providerFactory create(
      Provider<OkHttpClientProvider> providerProvider) {
    return new OkHttpClientProviderModule_Companion_ProvideOkHttpClient$http_client_providerFactory(providerProvider);
  }

  public static OkHttpClient provideOkHttpClient$http_client_provider(
      OkHttpClientProvider provider) {
    // A null result from the module method fails here with an exception instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(OkHttpClientProviderModule.Companion.provideOkHttpClient$http_client_provider(provider));
  }
}

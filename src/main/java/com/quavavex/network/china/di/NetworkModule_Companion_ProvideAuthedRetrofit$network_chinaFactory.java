/*
 * Exposes the Retrofit returned by NetworkModule.Companion.provideAuthedRetrofit$network_china as
 * an injectable Factory of Retrofit. get() resolves an AuthedChinaRetrofitProvider and passes it
 * to the module method. The result is null-checked before it is returned.
 */
package com.quavavex.network.china.di;

import com.quavavex.network.china.AuthedChinaRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideAuthedRetrofit$network_chinaFactory implements Factory<Retrofit> {
  private final Provider<AuthedChinaRetrofitProvider> providerProvider;

  private NetworkModule_Companion_ProvideAuthedRetrofit$network_chinaFactory(
      Provider<AuthedChinaRetrofitProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthedRetrofit$network_china(providerProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthedRetrofit$network_chinaFactory create(
      Provider<AuthedChinaRetrofitProvider> providerProvider) {
    return new NetworkModule_Companion_ProvideAuthedRetrofit$network_chinaFactory(providerProvider);
  }

  public static Retrofit provideAuthedRetrofit$network_china(
      AuthedChinaRetrofitProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a Retrofit handed out by get() is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthedRetrofit$network_china(provider));
  }
}

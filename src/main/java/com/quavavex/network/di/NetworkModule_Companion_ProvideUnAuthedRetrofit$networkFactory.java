/*
 * Wraps NetworkModule.Companion.provideUnAuthedRetrofit$network as a Factory of Retrofit, taking
 * an UnAuthedRetrofitProvider instead of an authed one. get() resolves that provider and forwards
 * its value. The static method can also be called directly by code that already holds a provider
 * instance.
 */
package com.quavavex.network.di;

import com.quavavex.network.UnAuthedRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideUnAuthedRetrofit$networkFactory implements Factory<Retrofit> {
  private final Provider<UnAuthedRetrofitProvider> providerProvider;

  private NetworkModule_Companion_ProvideUnAuthedRetrofit$networkFactory(
      Provider<UnAuthedRetrofitProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Retrofit get() {
    return provideUnAuthedRetrofit$network(providerProvider.get());
  }

  public static NetworkModule_Companion_ProvideUnAuthedRetrofit$networkFactory create(
      Provider<UnAuthedRetrofitProvider> providerProvider) {
    return new NetworkModule_Companion_ProvideUnAuthedRetrofit$networkFactory(providerProvider);
  }

  public static Retrofit provideUnAuthedRetrofit$network(UnAuthedRetrofitProvider provider) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideUnAuthedRetrofit$network(provider));
  }
}

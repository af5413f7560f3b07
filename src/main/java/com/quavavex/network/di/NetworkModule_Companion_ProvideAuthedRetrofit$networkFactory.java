/*
 * Turns NetworkModule.Companion.provideAuthedRetrofit$network into a Factory of Retrofit for
 * injection. Each get() resolves an AuthedRetrofitProvider and passes it straight to the module
 * method. create() only wraps the provider and resolves nothing until get() is called.
 */
package com.quavavex.network.di;

import com.quavavex.network.AuthedRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideAuthedRetrofit$networkFactory implements Factory<Retrofit> {
  private final Provider<AuthedRetrofitProvider> providerProvider;

  private NetworkModule_Companion_ProvideAuthedRetrofit$networkFactory(
      Provider<AuthedRetrofitProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthedRetrofit$network(providerProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthedRetrofit$networkFactory create(
      Provider<AuthedRetrofitProvider> providerProvider) {
    return new NetworkModule_Companion_ProvideAuthedRetrofit$networkFactory(providerProvider);
  }

  public static Retrofit provideAuthedRetrofit$network(AuthedRetrofitProvider provider) {
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthedRetrofit$network(provider));
  }
}

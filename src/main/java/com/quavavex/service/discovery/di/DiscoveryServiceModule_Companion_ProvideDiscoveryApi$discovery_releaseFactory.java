/*
 * Turns a Retrofit instance into a DiscoveryApi through DiscoveryServiceModule.Companion. get
 * pulls Retrofit from the provider and passes it to the static method. That method calls the
 * companion and rejects a null result.
 */
package com.quavavex.service.discovery.di;

import com.quavavex.service.discovery.DiscoveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoveryServiceModule_Companion_ProvideDiscoveryApi$discovery_releaseFactory implements Factory<DiscoveryApi> {
  /**
   * Kept as an unresolved provider, so Retrofit is only obtained when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryServiceModule_Companion_ProvideDiscoveryApi$discovery_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryApi get() {
    return provideDiscoveryApi$discovery_release(retrofitProvider.get());
  }

  public static DiscoveryServiceModule_Companion_ProvideDiscoveryApi$discovery_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DiscoveryServiceModule_Companion_ProvideDiscoveryApi$discovery_releaseFactory(retrofitProvider);
  }

  public static DiscoveryApi provideDiscoveryApi$discovery_release(Retrofit retrofit) {
    // checkNotNullFromProvides throws on null, so a null DiscoveryApi never reaches its
    // dependents.
    return Preconditions.checkNotNullFromProvides(DiscoveryServiceModule.Companion.provideDiscoveryApi$discovery_release(retrofit));
  }
}

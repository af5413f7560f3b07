/*
 * Supplies Dagger with a ClientAppConfigApi derived from Retrofit: create keeps the Retrofit
 * provider, and get resolves it and forwards the instance to the companion's
 * provideClientApiConfigApi$client_app_config method. Nothing is cached, so every get calls that
 * module method again.
 */
package com.quavavex.service.clientappconfig.di;

import com.quavavex.service.clientappconfig.ClientAppConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ClientAppConfigModule_Companion_ProvideClientApiConfigApi$client_app_configFactory implements Factory<ClientAppConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ClientAppConfigModule_Companion_ProvideClientApiConfigApi$client_app_configFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientAppConfigApi get() {
    return provideClientApiConfigApi$client_app_config(retrofitProvider.get());
  }

  public static ClientAppConfigModule_Companion_ProvideClientApiConfigApi$client_app_configFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientAppConfigModule_Companion_ProvideClientApiConfigApi$client_app_configFactory(retrofitProvider);
  }

  public static ClientAppConfigApi provideClientApiConfigApi$client_app_config(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // keeping null out of anything injected with this API.
    return Preconditions.checkNotNullFromProvides(ClientAppConfigModule.Companion.provideClientApiConfigApi$client_app_config(retrofit));
  }
}

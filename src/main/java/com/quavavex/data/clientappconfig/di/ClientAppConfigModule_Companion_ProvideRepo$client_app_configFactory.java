/*
 * Supplies ClientAppConfigRepository to Dagger through the module method
 * ClientAppConfigModule.Companion.provideRepo$client_app_config, not through the repository
 * constructor that ClientAppConfigRepository_Factory calls. get resolves the stored
 * ClientAppConfigRemoteDataSource provider on every call and passes the result through the static
 * provide method.
 */
package com.quavavex.data.clientappconfig.di;

import com.quavavex.data.clientappconfig.ClientAppConfigRemoteDataSource;
import com.quavavex.data.clientappconfig.ClientAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClientAppConfigModule_Companion_ProvideRepo$client_app_configFactory implements Factory<ClientAppConfigRepository> {
  private final Provider<ClientAppConfigRemoteDataSource> remoteDataSourceProvider;

  private ClientAppConfigModule_Companion_ProvideRepo$client_app_configFactory(
      Provider<ClientAppConfigRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ClientAppConfigRepository get() {
    return provideRepo$client_app_config(remoteDataSourceProvider.get());
  }

  public static ClientAppConfigModule_Companion_ProvideRepo$client_app_configFactory create(
      Provider<ClientAppConfigRemoteDataSource> remoteDataSourceProvider) {
    return new ClientAppConfigModule_Companion_ProvideRepo$client_app_configFactory(remoteDataSourceProvider);
  }

  public static ClientAppConfigRepository provideRepo$client_app_config(
      ClientAppConfigRemoteDataSource remoteDataSource) {
    // Wraps the module result in a null check, so a null repository from the module raises
    // NullPointerException here instead of reaching whoever requested it.
    return Preconditions.checkNotNullFromProvides(ClientAppConfigModule.Companion.provideRepo$client_app_config(remoteDataSource));
  }
}

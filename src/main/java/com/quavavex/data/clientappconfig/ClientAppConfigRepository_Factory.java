/*
 * Supplies ClientAppConfigRepository to Dagger by constructing it directly around one
 * ClientAppConfigRemoteDataSource taken from the stored provider.
 */
package com.quavavex.data.clientappconfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientAppConfigRepository_Factory implements Factory<ClientAppConfigRepository> {
  private final Provider<ClientAppConfigRemoteDataSource> remoteDataSourceProvider;

  private ClientAppConfigRepository_Factory(
      Provider<ClientAppConfigRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ClientAppConfigRepository get() {
    // Each call resolves the provider again and returns a fresh repository, so any reuse of a
    // single repository has to come from outside this method.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ClientAppConfigRepository_Factory create(
      Provider<ClientAppConfigRemoteDataSource> remoteDataSourceProvider) {
    return new ClientAppConfigRepository_Factory(remoteDataSourceProvider);
  }

  public static ClientAppConfigRepository newInstance(
      ClientAppConfigRemoteDataSource remoteDataSource) {
    return new ClientAppConfigRepository(remoteDataSource);
  }
}

/*
 * Builds ClientAppRepository for Dagger from a PlatformDataSource provider and a ClientAppIdStore
 * provider. Each get resolves the data source, then the store, and newInstance passes both to the
 * constructor. The data source is requested by its interface type, so the binding decides which
 * implementation backs the repository. Nothing is kept between calls.
 */
package com.quavavex.data.platform;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientAppRepository_Factory implements Factory<ClientAppRepository> {
  private final Provider<PlatformDataSource> dataSourceProvider;

  private final Provider<ClientAppIdStore> clientAppIdStoreProvider;

  private ClientAppRepository_Factory(Provider<PlatformDataSource> dataSourceProvider,
      Provider<ClientAppIdStore> clientAppIdStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.clientAppIdStoreProvider = clientAppIdStoreProvider;
  }

  @Override
  public ClientAppRepository get() {
    return newInstance(dataSourceProvider.get(), clientAppIdStoreProvider.get());
  }

  public static ClientAppRepository_Factory create(
      Provider<PlatformDataSource> dataSourceProvider,
      Provider<ClientAppIdStore> clientAppIdStoreProvider) {
    return new ClientAppRepository_Factory(dataSourceProvider, clientAppIdStoreProvider);
  }

  public static ClientAppRepository newInstance(PlatformDataSource dataSource,
      ClientAppIdStore clientAppIdStore) {
    return new ClientAppRepository(dataSource, clientAppIdStore);
  }
}

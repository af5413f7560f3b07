/*
 * Produces PuffinConfigRepository objects for Dagger from one PuffinConfigRemoteDataSource
 * provider. get reads that provider on each call and passes the value to newInstance.
 */
package com.quavavex.data.puffinconfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConfigRepository_Factory implements Factory<PuffinConfigRepository> {
  private final Provider<PuffinConfigRemoteDataSource> remoteDataSourceProvider;

  private PuffinConfigRepository_Factory(
      Provider<PuffinConfigRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PuffinConfigRepository get() {
    // Each call constructs a new repository around whatever data source the provider returns at
    // that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PuffinConfigRepository_Factory create(
      Provider<PuffinConfigRemoteDataSource> remoteDataSourceProvider) {
    return new PuffinConfigRepository_Factory(remoteDataSourceProvider);
  }

  public static PuffinConfigRepository newInstance(PuffinConfigRemoteDataSource remoteDataSource) {
    return new PuffinConfigRepository(remoteDataSource);
  }
}

/*
 * Supplies ChargeRepository to Dagger. create stores the remote data source provider, and each get
 * call resolves it and passes the value to newInstance, which calls the repository constructor.
 * Nothing is resolved when the factory itself is created.
 */
package com.quavavex.data.charge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChargeRepository_Factory implements Factory<ChargeRepository> {
  private final Provider<ChargeRemoteDataSource> remoteDataSourceProvider;

  private ChargeRepository_Factory(Provider<ChargeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChargeRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ChargeRepository_Factory create(
      Provider<ChargeRemoteDataSource> remoteDataSourceProvider) {
    return new ChargeRepository_Factory(remoteDataSourceProvider);
  }

  public static ChargeRepository newInstance(ChargeRemoteDataSource remoteDataSource) {
    return new ChargeRepository(remoteDataSource);
  }
}

/*
 * Supplies ChinaUserRepository objects by reading the single remote data source provider in get
 * and passing the result to newInstance, which calls the constructor directly.
 */
package com.quavavex.data.user.china;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChinaUserRepository_Factory implements Factory<ChinaUserRepository> {
  private final Provider<ChinaUserRemoteDataSource> remoteDataSourceProvider;

  private ChinaUserRepository_Factory(
      Provider<ChinaUserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChinaUserRepository get() {
    // The provider is read on each call, so each call yields a fresh repository wrapping whatever
    // the provider returns at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ChinaUserRepository_Factory create(
      Provider<ChinaUserRemoteDataSource> remoteDataSourceProvider) {
    return new ChinaUserRepository_Factory(remoteDataSourceProvider);
  }

  public static ChinaUserRepository newInstance(ChinaUserRemoteDataSource remoteDataSource) {
    return new ChinaUserRepository(remoteDataSource);
  }
}

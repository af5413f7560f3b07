/*
 * Creates SharingRepository for Dagger on each get call. It takes a remote data source from the
 * provider given to create and passes it straight into the repository's constructor.
 */
package com.quavavex.data.sharing;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharingRepository_Factory implements Factory<SharingRepository> {
  private final Provider<SharingRemoteDataSource> sharingRemoteDataSourceProvider;

  private SharingRepository_Factory(
      Provider<SharingRemoteDataSource> sharingRemoteDataSourceProvider) {
    this.sharingRemoteDataSourceProvider = sharingRemoteDataSourceProvider;
  }

  @Override
  public SharingRepository get() {
    return newInstance(sharingRemoteDataSourceProvider.get());
  }

  public static SharingRepository_Factory create(
      Provider<SharingRemoteDataSource> sharingRemoteDataSourceProvider) {
    return new SharingRepository_Factory(sharingRemoteDataSourceProvider);
  }

  /**
   * The parameter is the SharingRemoteDataSource type, not a concrete class, so any bound
   * implementation can back the repository.
   */
  public static SharingRepository newInstance(
      SharingRemoteDataSource sharingRemoteDataSource) {
    return new SharingRepository(sharingRemoteDataSource);
  }
}

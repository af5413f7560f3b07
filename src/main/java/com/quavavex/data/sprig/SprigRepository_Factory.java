/*
 * Creates SprigRepository objects, each wrapping the SprigRemoteDataSource obtained from the
 * single provider held since create.
 */
package com.quavavex.data.sprig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SprigRepository_Factory implements Factory<SprigRepository> {
  private final Provider<SprigRemoteDataSource> sprigRemoteDataSourceProvider;

  private SprigRepository_Factory(Provider<SprigRemoteDataSource> sprigRemoteDataSourceProvider) {
    this.sprigRemoteDataSourceProvider = sprigRemoteDataSourceProvider;
  }

  @Override
  public SprigRepository get() {
    // A new repository is built on every call. Whether repositories share a data source depends on
    // the bound provider, not on this class.
    return newInstance(sprigRemoteDataSourceProvider.get());
  }

  public static SprigRepository_Factory create(
      Provider<SprigRemoteDataSource> sprigRemoteDataSourceProvider) {
    return new SprigRepository_Factory(sprigRemoteDataSourceProvider);
  }

  public static SprigRepository newInstance(SprigRemoteDataSource sprigRemoteDataSource) {
    return new SprigRepository(sprigRemoteDataSource);
  }
}

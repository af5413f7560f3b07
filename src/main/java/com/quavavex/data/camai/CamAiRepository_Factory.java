/*
 * Dagger factory that builds a CamAiRepository from a CamAiRemoteDataSource provider. The provider
 * is resolved on every get(), which returns a new repository each time. create() wraps a provider,
 * and newInstance() accepts an already resolved data source.
 */
package com.quavavex.data.camai;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamAiRepository_Factory implements Factory<CamAiRepository> {
  private final Provider<CamAiRemoteDataSource> remoteDataSourceProvider;

  public CamAiRepository_Factory(Provider<CamAiRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CamAiRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CamAiRepository_Factory create(
      Provider<CamAiRemoteDataSource> remoteDataSourceProvider) {
    return new CamAiRepository_Factory(remoteDataSourceProvider);
  }

  public static CamAiRepository newInstance(CamAiRemoteDataSource remoteDataSource) {
    return new CamAiRepository(remoteDataSource);
  }
}

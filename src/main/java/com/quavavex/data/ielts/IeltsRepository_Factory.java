/*
 * Builds IeltsRepository objects from one provider of an IeltsRemoteDataSource. create wraps the
 * provider, and each get call resolves it and hands the result to newInstance, which runs the
 * repository constructor.
 */
package com.quavavex.data.ielts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsRepository_Factory implements Factory<IeltsRepository> {
  private final Provider<IeltsRemoteDataSource> remoteDataSourceProvider;

  private IeltsRepository_Factory(Provider<IeltsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IeltsRepository get() {
    // No repository is cached, so every call builds a new one.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static IeltsRepository_Factory create(
      Provider<IeltsRemoteDataSource> remoteDataSourceProvider) {
    return new IeltsRepository_Factory(remoteDataSourceProvider);
  }

  public static IeltsRepository newInstance(IeltsRemoteDataSource remoteDataSource) {
    return new IeltsRepository(remoteDataSource);
  }
}

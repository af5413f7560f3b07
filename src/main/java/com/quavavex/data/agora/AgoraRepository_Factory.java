/*
 * Dagger factory that builds an AgoraRepository from an AgoraRemoteDataSource provider. The
 * provider is resolved on each get(), and every call returns a new repository. create() wraps a
 * provider, and newInstance() takes an already resolved data source.
 */
package com.quavavex.data.agora;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraRepository_Factory implements Factory<AgoraRepository> {
  private final Provider<AgoraRemoteDataSource> remoteDataSourceProvider;

  public AgoraRepository_Factory(Provider<AgoraRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AgoraRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AgoraRepository_Factory create(
      Provider<AgoraRemoteDataSource> remoteDataSourceProvider) {
    return new AgoraRepository_Factory(remoteDataSourceProvider);
  }

  public static AgoraRepository newInstance(AgoraRemoteDataSource remoteDataSource) {
    return new AgoraRepository(remoteDataSource);
  }
}

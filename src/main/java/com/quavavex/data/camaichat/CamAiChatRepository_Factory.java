/*
 * Dagger factory that builds a CamAiChatRepository on top of a CamAiChatRemoteDataSource. Each
 * get() call resolves the data source provider and constructs a new repository. newInstance()
 * covers callers that already hold the data source, and create() returns a new factory around the
 * given provider.
 */
package com.quavavex.data.camaichat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamAiChatRepository_Factory implements Factory<CamAiChatRepository> {
  private final Provider<CamAiChatRemoteDataSource> remoteDataSourceProvider;

  public CamAiChatRepository_Factory(
      Provider<CamAiChatRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CamAiChatRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CamAiChatRepository_Factory create(
      Provider<CamAiChatRemoteDataSource> remoteDataSourceProvider) {
    return new CamAiChatRepository_Factory(remoteDataSourceProvider);
  }

  public static CamAiChatRepository newInstance(
      CamAiChatRemoteDataSource remoteDataSource) {
    return new CamAiChatRepository(remoteDataSource);
  }
}

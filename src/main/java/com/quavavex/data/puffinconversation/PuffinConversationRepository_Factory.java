/*
 * Builds PuffinConversationRepository objects for Dagger from one
 * PuffinConversationRemoteDataSource provider. Each get call reads it and hands the value to
 * newInstance.
 */
package com.quavavex.data.puffinconversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConversationRepository_Factory implements Factory<PuffinConversationRepository> {
  private final Provider<PuffinConversationRemoteDataSource> remoteDataSourceProvider;

  private PuffinConversationRepository_Factory(
      Provider<PuffinConversationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PuffinConversationRepository get() {
    // A new repository is built on every call, wrapping whatever data source the provider
    // currently supplies.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PuffinConversationRepository_Factory create(
      Provider<PuffinConversationRemoteDataSource> remoteDataSourceProvider) {
    return new PuffinConversationRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets callers holding a data source build the repository without any provider.
   */
  public static PuffinConversationRepository newInstance(
      PuffinConversationRemoteDataSource remoteDataSource) {
    return new PuffinConversationRepository(remoteDataSource);
  }
}

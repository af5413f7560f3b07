/*
 * Supplies PromoCampaignRepository to Dagger. create stores the remote data source provider, and
 * each get call resolves that provider and passes the result to newInstance, which calls the
 * repository constructor. newInstance can also be called directly with an existing data source.
 */
package com.quavavex.data.campaign;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCampaignRepository_Factory implements Factory<PromoCampaignRepository> {
  private final Provider<PromoCampaignRemoteDataSource> remoteDataSourceProvider;

  private PromoCampaignRepository_Factory(
      Provider<PromoCampaignRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PromoCampaignRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PromoCampaignRepository_Factory create(
      Provider<PromoCampaignRemoteDataSource> remoteDataSourceProvider) {
    return new PromoCampaignRepository_Factory(remoteDataSourceProvider);
  }

  public static PromoCampaignRepository newInstance(
      PromoCampaignRemoteDataSource remoteDataSource) {
    return new PromoCampaignRepository(remoteDataSource);
  }
}

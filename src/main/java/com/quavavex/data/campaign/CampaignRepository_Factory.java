/*
 * Supplies CampaignRepository to Dagger. Each get call resolves the remote data source provider
 * and passes the result to the repository constructor. Because the provider is read inside get
 * rather than in create, building the factory does not build the data source.
 */
package com.quavavex.data.campaign;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignRepository_Factory implements Factory<CampaignRepository> {
  private final Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider;

  private CampaignRepository_Factory(
      Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider) {
    this.campaignRemoteDataSourceProvider = campaignRemoteDataSourceProvider;
  }

  @Override
  public CampaignRepository get() {
    return newInstance(campaignRemoteDataSourceProvider.get());
  }

  public static CampaignRepository_Factory create(
      Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider) {
    return new CampaignRepository_Factory(campaignRemoteDataSourceProvider);
  }

  public static CampaignRepository newInstance(
      CampaignRemoteDataSource campaignRemoteDataSource) {
    return new CampaignRepository(campaignRemoteDataSource);
  }
}

/*
 * Exposes CampaignDataModule.Companion.provideDiscoveryRepository$campaign as a Dagger factory for
 * CampaignRepository. get resolves the remote data source provider and delegates to that module
 * method. The repository instance therefore comes from module code rather than from a direct
 * constructor call in this class.
 */
package com.quavavex.data.campaign.di;

import com.quavavex.data.campaign.CampaignRemoteDataSource;
import com.quavavex.data.campaign.CampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDataModule_Companion_ProvideDiscoveryRepository$campaignFactory implements Factory<CampaignRepository> {
  private final Provider<CampaignRemoteDataSource> dataSourceProvider;

  private CampaignDataModule_Companion_ProvideDiscoveryRepository$campaignFactory(
      Provider<CampaignRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CampaignRepository get() {
    return provideDiscoveryRepository$campaign(dataSourceProvider.get());
  }

  public static CampaignDataModule_Companion_ProvideDiscoveryRepository$campaignFactory create(
      Provider<CampaignRemoteDataSource> dataSourceProvider) {
    return new CampaignDataModule_Companion_ProvideDiscoveryRepository$campaignFactory(dataSourceProvider);
  }

  public static CampaignRepository provideDiscoveryRepository$campaign(
      CampaignRemoteDataSource dataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches the places it is injected.
    return Preconditions.checkNotNullFromProvides(CampaignDataModule.Companion.provideDiscoveryRepository$campaign(dataSource));
  }
}

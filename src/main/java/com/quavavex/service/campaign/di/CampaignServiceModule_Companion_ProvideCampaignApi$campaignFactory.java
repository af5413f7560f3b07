/*
 * Hands Dagger a CampaignApi built from Retrofit: create only stores the Retrofit provider, and
 * each get resolves it and calls the companion module method again, since nothing here caches the
 * result.
 */
package com.quavavex.service.campaign.di;

import com.quavavex.service.campaign.CampaignApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CampaignServiceModule_Companion_ProvideCampaignApi$campaignFactory implements Factory<CampaignApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CampaignServiceModule_Companion_ProvideCampaignApi$campaignFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignApi get() {
    return provideCampaignApi$campaign(retrofitProvider.get());
  }

  public static CampaignServiceModule_Companion_ProvideCampaignApi$campaignFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CampaignServiceModule_Companion_ProvideCampaignApi$campaignFactory(retrofitProvider);
  }

  public static CampaignApi provideCampaignApi$campaign(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than let null into the graph.
    return Preconditions.checkNotNullFromProvides(CampaignServiceModule.Companion.provideCampaignApi$campaign(retrofit));
  }
}

/*
 * Builds a CampaignApiServiceImpl around a single CampaignApi, asking the provider for it on every
 * get() so each call yields a new service object, while newInstance builds one from a CampaignApi
 * already in hand.
 */
package com.quavavex.service.campaign;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignApiServiceImpl_Factory implements Factory<CampaignApiServiceImpl> {
  private final Provider<CampaignApi> campaignApiProvider;

  private CampaignApiServiceImpl_Factory(Provider<CampaignApi> campaignApiProvider) {
    this.campaignApiProvider = campaignApiProvider;
  }

  @Override
  public CampaignApiServiceImpl get() {
    return newInstance(campaignApiProvider.get());
  }

  public static CampaignApiServiceImpl_Factory create(Provider<CampaignApi> campaignApiProvider) {
    return new CampaignApiServiceImpl_Factory(campaignApiProvider);
  }

  public static CampaignApiServiceImpl newInstance(CampaignApi campaignApi) {
    return new CampaignApiServiceImpl(campaignApi);
  }
}

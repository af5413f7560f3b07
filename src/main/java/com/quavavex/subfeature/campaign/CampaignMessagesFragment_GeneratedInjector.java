/*
 * Hilt calls this on a CampaignMessagesFragment that already exists to fill its injected members;
 * it creates no fragment.
 */
package com.quavavex.subfeature.campaign;

public interface CampaignMessagesFragment_GeneratedInjector {
  void injectCampaignMessagesFragment(CampaignMessagesFragment campaignMessagesFragment);
}

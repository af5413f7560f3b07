/*
 * Hilt calls this on a CampaignMessageFragment that already exists to fill its injected members;
 * it creates no fragment.
 */
package com.quavavex.subfeature.campaign;

public interface CampaignMessageFragment_GeneratedInjector {
  void injectCampaignMessageFragment(CampaignMessageFragment campaignMessageFragment);
}

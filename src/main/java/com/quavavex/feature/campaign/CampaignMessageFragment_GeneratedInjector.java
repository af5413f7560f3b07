/*
 * Declares the one method through which a component injects the fields of a
 * CampaignMessageFragment.
 */
package com.quavavex.feature.campaign;

public interface CampaignMessageFragment_GeneratedInjector {
  void injectCampaignMessageFragment(CampaignMessageFragment campaignMessageFragment);
}

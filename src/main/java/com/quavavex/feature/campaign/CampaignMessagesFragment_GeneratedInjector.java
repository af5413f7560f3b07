/*
 * Declares the one method through which a component injects the fields of a
 * CampaignMessagesFragment.
 */
package com.quavavex.feature.campaign;

public interface CampaignMessagesFragment_GeneratedInjector {
  void injectCampaignMessagesFragment(CampaignMessagesFragment campaignMessagesFragment);
}

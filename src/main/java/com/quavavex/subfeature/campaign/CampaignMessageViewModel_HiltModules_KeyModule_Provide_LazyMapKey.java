/*
 * Names CampaignMessageViewModel as a string key for the provided set of view-model keys; the
 * typed field ties the name to its class.
 */
package com.quavavex.subfeature.campaign;

public final class CampaignMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.campaign.CampaignMessageViewModel";

  static CampaignMessageViewModel keepFieldType;
}

/*
 * Names SocialShareViewModel as a string key for the bound view-model map; the typed field ties
 * that name to its class.
 */
package com.quavavex.share.viewmodel;

public final class SocialShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.share.viewmodel.SocialShareViewModel";

  static SocialShareViewModel keepFieldType;
}

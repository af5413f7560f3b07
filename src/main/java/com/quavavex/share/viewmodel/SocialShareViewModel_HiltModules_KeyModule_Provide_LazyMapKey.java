/*
 * Names SocialShareViewModel as a string key for the provided set of view-model keys; the typed
 * field ties the name to its class.
 */
package com.quavavex.share.viewmodel;

public final class SocialShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.share.viewmodel.SocialShareViewModel";

  static SocialShareViewModel keepFieldType;
}

/*
 * The class-name string that keys EnterReferralViewModel in the key module's marker entry.
 */
package com.quavavex.featuredump;

public final class EnterReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.EnterReferralViewModel";

  static EnterReferralViewModel keepFieldType;
}

/*
 * Keeps PhoneVerificationViewModel's name as the lazy key string of the key-set entry, plus a
 * field of its type.
 */
package com.quavavex.feature.phoneverification;

public final class PhoneVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.phoneverification.PhoneVerificationViewModel";

  static PhoneVerificationViewModel keepFieldType;
}

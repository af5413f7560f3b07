/*
 * Gives EmailVerificationViewModel's full class name as lazyClassKeyName, with a static field
 * declaring that type.
 */
package com.quavavex.email.verification;

public final class EmailVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.email.verification.EmailVerificationViewModel";

  static EmailVerificationViewModel keepFieldType;
}

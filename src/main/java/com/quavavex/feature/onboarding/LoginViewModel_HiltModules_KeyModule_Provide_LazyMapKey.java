/*
 * Holds LoginViewModel's fully qualified name as the LazyClassKey name for the KeyModule entry.
 */
package com.quavavex.feature.onboarding;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.LoginViewModel";

  static LoginViewModel keepFieldType;
}

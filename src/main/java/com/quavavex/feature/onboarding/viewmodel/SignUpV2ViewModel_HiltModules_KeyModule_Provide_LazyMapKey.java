/*
 * The lazy map key of SignUpV2ViewModel as a string, plus a field of that type.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class SignUpV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.SignUpV2ViewModel";

  static SignUpV2ViewModel keepFieldType;
}

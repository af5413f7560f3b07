/*
 * The lazy map key of ForgotPasswordViewModel as a string, plus a field of that type.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel";

  static ForgotPasswordViewModel keepFieldType;
}

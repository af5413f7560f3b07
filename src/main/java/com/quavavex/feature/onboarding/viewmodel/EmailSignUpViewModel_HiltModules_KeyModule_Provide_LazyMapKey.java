/*
 * The lazy map key of EmailSignUpViewModel as a string, plus a field of that type.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class EmailSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel";

  static EmailSignUpViewModel keepFieldType;
}

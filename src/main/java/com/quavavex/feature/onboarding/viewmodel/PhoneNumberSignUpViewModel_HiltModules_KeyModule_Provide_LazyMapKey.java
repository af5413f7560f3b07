/*
 * The lazy map key of PhoneNumberSignUpViewModel as a string, plus a field of that type.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class PhoneNumberSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel";

  static PhoneNumberSignUpViewModel keepFieldType;
}

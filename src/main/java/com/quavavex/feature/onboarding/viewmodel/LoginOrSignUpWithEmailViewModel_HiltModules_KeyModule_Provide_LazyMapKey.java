/*
 * The lazy map key of LoginOrSignUpWithEmailViewModel as a string, plus a field of that type.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class LoginOrSignUpWithEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.LoginOrSignUpWithEmailViewModel";

  static LoginOrSignUpWithEmailViewModel keepFieldType;
}

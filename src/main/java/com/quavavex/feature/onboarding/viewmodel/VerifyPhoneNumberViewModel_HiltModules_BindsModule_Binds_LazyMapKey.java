/*
 * String form of BindsModule's lazy class key; keepFieldType holds a field typed as this view
 * model.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class VerifyPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.VerifyPhoneNumberViewModel";

  static VerifyPhoneNumberViewModel keepFieldType;
}

/*
 * The string key for BindsModule's lazy map entry, naming the view-model class.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.SignUpViewModel";

  static SignUpViewModel keepFieldType;
}

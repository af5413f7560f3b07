/*
 * Holds the view model's fully qualified class name, used as its lazy map key.
 */
package com.quavavex.feature.resetpassword;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.resetpassword.ResetPasswordViewModel";

  static ResetPasswordViewModel keepFieldType;
}

/*
 * Gives PrivacyPolicyViewModel's full class name as a public static string, beside a static field
 * of that type.
 */
package com.quavavex.settings.list.viewmodel;

public final class PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.settings.list.viewmodel.PrivacyPolicyViewModel";

  static PrivacyPolicyViewModel keepFieldType;
}

/*
 * The same class name as the BindsModule key, used here for KeyModule's entry, so both map entries
 * match.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class SocialLoginButtonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel";

  static SocialLoginButtonsViewModel keepFieldType;
}

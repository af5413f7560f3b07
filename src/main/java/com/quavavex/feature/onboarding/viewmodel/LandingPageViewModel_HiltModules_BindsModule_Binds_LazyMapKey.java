/*
 * The lazy map key of LandingPageViewModel as a string, plus a field of that type.
 */
package com.quavavex.feature.onboarding.viewmodel;

public final class LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.viewmodel.LandingPageViewModel";

  static LandingPageViewModel keepFieldType;
}

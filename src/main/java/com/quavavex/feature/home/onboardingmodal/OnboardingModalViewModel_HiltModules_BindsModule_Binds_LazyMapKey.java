/*
 * Holds the class name behind the binds entry's lazy class key, so the key doesn't load the class.
 */
package com.quavavex.feature.home.onboardingmodal;

public final class OnboardingModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.home.onboardingmodal.OnboardingModalViewModel";

  static OnboardingModalViewModel keepFieldType;
}

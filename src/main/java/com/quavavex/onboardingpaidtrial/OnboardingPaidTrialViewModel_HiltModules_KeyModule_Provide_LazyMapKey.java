/*
 * Holds OnboardingPaidTrialViewModel's full class name as a string key; keepFieldType only carries
 * that type.
 */
package com.quavavex.onboardingpaidtrial;

public final class OnboardingPaidTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel";

  static OnboardingPaidTrialViewModel keepFieldType;
}

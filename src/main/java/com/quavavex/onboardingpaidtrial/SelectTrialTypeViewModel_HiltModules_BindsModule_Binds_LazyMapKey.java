/*
 * Holds SelectTrialTypeViewModel's full class name as a string; keepFieldType only carries that
 * type.
 */
package com.quavavex.onboardingpaidtrial;

public final class SelectTrialTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.onboardingpaidtrial.SelectTrialTypeViewModel";

  static SelectTrialTypeViewModel keepFieldType;
}

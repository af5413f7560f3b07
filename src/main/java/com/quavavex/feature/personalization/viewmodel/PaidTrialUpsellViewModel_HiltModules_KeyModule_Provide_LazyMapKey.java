/*
 * Records the fully qualified PaidTrialUpsellViewModel name that KeyModule's lazy map key stands
 * for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class PaidTrialUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel";

  static PaidTrialUpsellViewModel keepFieldType;
}

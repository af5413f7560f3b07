/*
 * Records the fully qualified PaidTrialUpsellViewModel name that BindsModule's lazy map key stands
 * for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class PaidTrialUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel";

  static PaidTrialUpsellViewModel keepFieldType;
}

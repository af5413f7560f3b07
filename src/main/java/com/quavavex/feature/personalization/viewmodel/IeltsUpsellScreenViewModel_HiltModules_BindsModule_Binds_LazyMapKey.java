/*
 * Records the fully qualified IeltsUpsellScreenViewModel name that BindsModule's lazy map key
 * stands for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class IeltsUpsellScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.IeltsUpsellScreenViewModel";

  static IeltsUpsellScreenViewModel keepFieldType;
}

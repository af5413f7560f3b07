/*
 * Records the fully qualified PersonalizationViewModel name that BindsModule's lazy map key stands
 * for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class PersonalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.PersonalizationViewModel";

  static PersonalizationViewModel keepFieldType;
}

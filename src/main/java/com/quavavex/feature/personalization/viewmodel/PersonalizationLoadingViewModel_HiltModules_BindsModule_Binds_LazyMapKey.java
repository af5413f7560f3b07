/*
 * Records the fully qualified PersonalizationLoadingViewModel name that BindsModule's lazy map key
 * stands for in the ViewModel map.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class PersonalizationLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.PersonalizationLoadingViewModel";

  static PersonalizationLoadingViewModel keepFieldType;
}

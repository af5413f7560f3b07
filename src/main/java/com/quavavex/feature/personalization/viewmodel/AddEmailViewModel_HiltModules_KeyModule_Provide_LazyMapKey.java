/*
 * Records the AddEmailViewModel name string that KeyModule's lazy class key stands for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class AddEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.AddEmailViewModel";

  static AddEmailViewModel keepFieldType;
}

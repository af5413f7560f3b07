/*
 * The key module's copy of the same class-name key and typed field.
 */
package com.quavavex.subfeature.tutoringtier;

public final class UpgradeTierViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.tutoringtier.UpgradeTierViewModel";

  static UpgradeTierViewModel keepFieldType;
}

/*
 * Keeps ProficiencyViewModel's name as the lazy key string of the key-set entry, plus a field of
 * its type.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class ProficiencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.ProficiencyViewModel";

  static ProficiencyViewModel keepFieldType;
}

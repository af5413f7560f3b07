/*
 * Holds SetupEmailViewModel's name as the lazy key string of the key-set entry, with a typed
 * field.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class SetupEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.SetupEmailViewModel";

  static SetupEmailViewModel keepFieldType;
}

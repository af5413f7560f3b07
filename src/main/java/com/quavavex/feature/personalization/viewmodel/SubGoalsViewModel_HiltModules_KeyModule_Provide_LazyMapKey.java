/*
 * Names the key module's map key; the typed field keeps that class referenced.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class SubGoalsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel";

  static SubGoalsViewModel keepFieldType;
}

/*
 * Holds IterableMessagesViewModel's full class name as a string map key, plus a field of that
 * type.
 */
package com.quavavex.subfeature.campaign;

public final class IterableMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.campaign.IterableMessagesViewModel";

  static IterableMessagesViewModel keepFieldType;
}

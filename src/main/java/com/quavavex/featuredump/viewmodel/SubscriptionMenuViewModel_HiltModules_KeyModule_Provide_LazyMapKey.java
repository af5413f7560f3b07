/*
 * Key name for the KeyModule entry; the typed field ties it to the class.
 */
package com.quavavex.featuredump.viewmodel;

public final class SubscriptionMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel";

  static SubscriptionMenuViewModel keepFieldType;
}

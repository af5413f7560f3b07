/*
 * Class name used as the lazy map key; the typed field keeps that class referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class SubscriptionMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel";

  static SubscriptionMenuViewModel keepFieldType;
}

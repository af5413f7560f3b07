/*
 * Pairs the lazy map key's class name with a field of PreviewPromoViewModel's type.
 */
package com.quavavex.feature.devsettings;

public final class PreviewPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.devsettings.PreviewPromoViewModel";

  static PreviewPromoViewModel keepFieldType;
}

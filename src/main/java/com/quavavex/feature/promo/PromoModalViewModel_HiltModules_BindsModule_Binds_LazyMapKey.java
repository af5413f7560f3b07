/*
 * Names PromoModalViewModel as the string lazy class key, and the field references its type.
 */
package com.quavavex.feature.promo;

public final class PromoModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.promo.PromoModalViewModel";

  static PromoModalViewModel keepFieldType;
}

/*
 * Gives IeltsPromotionViewModel's full class name as a public static string, beside a static field
 * of that type.
 */
package com.quavavex.settings.discovery.ielts.viewmodel;

public final class IeltsPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.settings.discovery.ielts.viewmodel.IeltsPromotionViewModel";

  static IeltsPromotionViewModel keepFieldType;
}

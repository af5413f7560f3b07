/*
 * Pairs the lazy map key's class name with a field of WebViewTestViewModel's type.
 */
package com.quavavex.feature.devsettings;

public final class WebViewTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.devsettings.WebViewTestViewModel";

  static WebViewTestViewModel keepFieldType;
}

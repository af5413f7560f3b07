/*
 * Holds the class name used as the lazy map key for KeyModule's entry.
 */
package com.quavavex.feature.webview;

public final class WebViewPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.webview.WebViewPaymentViewModel";

  static WebViewPaymentViewModel keepFieldType;
}

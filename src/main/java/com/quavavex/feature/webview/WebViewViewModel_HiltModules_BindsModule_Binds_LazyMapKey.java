/*
 * The class-name string that BindsModule's lazy map key stands for.
 */
package com.quavavex.feature.webview;

public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.webview.WebViewViewModel";

  static WebViewViewModel keepFieldType;
}

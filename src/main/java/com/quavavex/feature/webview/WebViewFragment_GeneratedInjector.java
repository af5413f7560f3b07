/*
 * Hilt_WebViewFragment casts its component to this type, injecting once on attach.
 */
package com.quavavex.feature.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}

package com.quavavex.common;

/**
 * Hilt fills QuavavexWebViewFragment's injected fields through this method.
 */
public interface QuavavexWebViewFragment_GeneratedInjector {
  void injectQuavavexWebViewFragment(QuavavexWebViewFragment quavavexWebViewFragment);
}

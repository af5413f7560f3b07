package com.quavavex.legacycommon;

/**
 * Entry point the component implements to fill an existing QuavavexWebViewFragment's fields.
 */
public interface QuavavexWebViewFragment_GeneratedInjector {
  void injectQuavavexWebViewFragment(QuavavexWebViewFragment quavavexWebViewFragment);
}

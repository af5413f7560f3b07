package com.quavavex.common

/**
 * Provides the redirect URL to the web wrapper.
 */
fun interface WebViewUrlProvider {
  /**
   * Being a fun interface, a lambda returning the URL can stand in for it.
   */
  fun redirectUrl(): String
}

package com.quavavex.legacycommon

/**
 * Provides the redirect URL to the web wrapper.
 */
fun interface WebViewUrlProvider {
  fun redirectUri(): String
}

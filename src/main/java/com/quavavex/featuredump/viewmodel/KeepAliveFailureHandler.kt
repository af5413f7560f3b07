/*
 * The failure callback for the keep-alive request: it logs at info level and returns false for any
 * status code or error.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import timber.log.Timber

internal object KeepAliveFailureHandler : QuavavexClient.OnFailure {
  override fun receive(statusCode: Int, error: QuavavexClient.Error?): Boolean {
    Timber.i("Failed to fetch Lesson.")
    return false
  }
}

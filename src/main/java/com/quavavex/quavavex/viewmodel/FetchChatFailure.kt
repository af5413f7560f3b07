/*
 * Failure callback for fetching a chat that only logs an error and returns false, whatever the
 * code or error.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient

internal object FetchChatFailure : QuavavexClient.OnFailure {
  override fun receive(
    code: Int,
    error: QuavavexClient.Error?
  ): Boolean {
    Log.e("Quavavex", "Failed to fetch chat.")
    return false
  }
}

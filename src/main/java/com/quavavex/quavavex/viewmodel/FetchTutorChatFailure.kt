/*
 * Failure callback for the tutor stream chat poll that logs and returns false without cancelling
 * the polling task.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient

internal object FetchTutorChatFailure : QuavavexClient.OnFailure {
  override fun receive(
    code: Int,
    error: QuavavexClient.Error?
  ): Boolean {
    Log.e("Quavavex", "Failed to fetch Chat.")
    return false
  }
}

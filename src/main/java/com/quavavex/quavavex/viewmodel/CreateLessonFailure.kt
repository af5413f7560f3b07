/*
 * Failure callback for lesson creation that logs an error, reports false to the supplied
 * completion function, and returns false.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient

internal class CreateLessonFailure constructor(
  private val onComplete: (Boolean) -> Unit
) :
  QuavavexClient.OnFailure {
  override fun receive(code: Int, error: QuavavexClient.Error?): Boolean {
    Log.e("Quavavex", "Failed to create lesson.")
    onComplete.invoke(false)
    return false
  }
}

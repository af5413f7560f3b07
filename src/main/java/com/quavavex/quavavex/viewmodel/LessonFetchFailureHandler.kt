/*
 * Logs a failed lesson fetch and returns false from the failure callback, ignoring the code and
 * error.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log

import com.quavavex.legacycommon.QuavavexClient

internal object LessonFetchFailureHandler : QuavavexClient.OnFailure {
    override fun receive(code: Int, error: QuavavexClient.Error?): Boolean {
        Log.e("Quavavex", "Failed to fetch Lesson.")
        return false
    }
}

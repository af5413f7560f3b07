/*
 * Stateless failure callback for marking a lesson plan complete, one instance shared by every
 * request.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient

internal object MarkLessonCompleteFailure : QuavavexClient.OnFailure {

    override fun receive(statusCode: Int, error: QuavavexClient.Error): Boolean {
        // Only the status code is logged; the error argument is ignored.
        Log.e("Quavavex", "Failed to mark lessonPlan as complete. $statusCode")
        return false
    }
}

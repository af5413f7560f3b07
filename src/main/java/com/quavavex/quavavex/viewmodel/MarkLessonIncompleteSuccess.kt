/*
 * Stateless success callback for marking a lesson plan incomplete; it logs at debug level and
 * ignores the returned Enrollment.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.model.Enrollment

internal object MarkLessonIncompleteSuccess : QuavavexClient.OnSuccess<Enrollment> {

    override fun receive(response: Enrollment) {
        Log.d("Quavavex", "Marked lessonPlan as incomplete.")
    }
}

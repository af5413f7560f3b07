/*
 * Models three parcelable lesson states, each with a lesson id, and derives the on-demand flag
 * from the subtype.
 */
package com.quavavex.legacycommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LessonV2Type : LessonType, Parcelable {

    abstract val lessonId: String

    @Parcelize
    data class Reserved(override val lessonId: String, val tutorId: String) : LessonV2Type()

    @Parcelize
    data class OnDemandRequested(override val lessonId: String, val tutorId: String?) : LessonV2Type()

    @Parcelize
    data class OnDemandAssigned(override val lessonId: String) : LessonV2Type()

    /**
     * Exhaustive over the sealed subtypes, so adding one requires handling it here; both on-demand
     * variants yield true.
     */
    override val isOnDemand: Boolean
        get() = when (this) {
            is OnDemandAssigned, is OnDemandRequested -> true
            is Reserved -> false
        }
}

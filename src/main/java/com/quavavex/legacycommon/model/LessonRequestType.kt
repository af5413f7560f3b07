/*
 * Models a lesson request as one of three Parcelable variants that can pass between Android
 * components, and each variant sets isLessonV2 itself.
 */
package com.quavavex.legacycommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LessonRequestType : Parcelable {

    abstract val isLessonV2: Boolean

    /**
     * Only tutorId is required; both ids may be null.
     */
    @Parcelize
    data class Reserved(
        val lessonId: String? = null,
        val reservationId: String? = null,
        val tutorId: String,
        override val isLessonV2: Boolean
    ) : LessonRequestType()

    /**
     * Both ids default to null, so this variant may carry neither.
     */
    @Parcelize
    data class OnDemandAssigned(
        val enrollmentId: String? = null,
        val lessonPlanId: String? = null,
        override val isLessonV2: Boolean
    ) : LessonRequestType()

    /**
     * Carries only a required tutorId, with no lesson or reservation id.
     */
    @Parcelize
    data class OnDemandRequested(
        val tutorId: String,
        override val isLessonV2: Boolean
    ) : LessonRequestType()
}

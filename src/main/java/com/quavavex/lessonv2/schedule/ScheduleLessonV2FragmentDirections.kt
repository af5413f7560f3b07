/*
 * Builds the navigation actions that leave the schedule screen: one that carries a start-time
 * range and an optional lesson type to the choose-lesson screen, and two with no arguments for the
 * age dialogs.
 */
package com.quavavex.lessonv2.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType

class ScheduleLessonV2FragmentDirections private constructor() {
    /**
     * Private, so callers go through the factory below; data class equality compares the three
     * arguments.
     */
    private data class ActionToChooseLessonV2(
        val minStartAtInMillis: Long,
        val maxStartAtInMillis: Long,
        val scheduledLessonType: ScheduledLessonType?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_choose_lessonV2

        /**
         * Builds a fresh Bundle on each read; a null lesson type is stored as a null parcelable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("minStartAtInMillis", this.minStartAtInMillis)
                result.putLong("maxStartAtInMillis", this.maxStartAtInMillis)
                result.putParcelable("scheduledLessonType", this.scheduledLessonType as Parcelable?)
                return result
            }
    }

    companion object {
        /**
         * The lesson type defaults to null when it is omitted.
         */
        fun actionToChooseLessonV2(
            minStartAtInMillis: Long,
            maxStartAtInMillis: Long,
            scheduledLessonType: ScheduledLessonType? = null,
        ): NavDirections = ActionToChooseLessonV2(minStartAtInMillis, maxStartAtInMillis, scheduledLessonType)

        fun actionToAgeConfirmationDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_age_confirmation_dialog)

        fun actionToAgeIneligibleDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_age_ineligible_dialog)
    }
}

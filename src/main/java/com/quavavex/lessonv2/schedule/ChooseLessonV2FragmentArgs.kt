/*
 * Carries the chooser screen's navigation arguments: two epoch-millisecond bounds that must be
 * present, plus an optional lesson type and an optional student id. toBundle writes each value
 * under its own property name, and fromBundle and fromSavedStateHandle read the same keys back. A
 * key renamed in one of the three places must be renamed in all of them.
 */
package com.quavavex.lessonv2.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import kotlin.jvm.JvmStatic

/**
 * The window of start times to list lessons in, in epoch millis; the kind of lesson; and, in the
 * invitation flow, the study buddy to invite.
 */
data class ChooseLessonV2FragmentArgs(
    val minStartAtInMillis: Long,
    val maxStartAtInMillis: Long,
    val scheduledLessonType: ScheduledLessonType? = null,
    val studentToInvite: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("minStartAtInMillis", this.minStartAtInMillis)
        result.putLong("maxStartAtInMillis", this.maxStartAtInMillis)
        // The lesson type is cast to Parcelable, so a non-null value must be Parcelable at runtime
        // or the cast throws. A null type is stored as a null entry.
        result.putParcelable("scheduledLessonType", this.scheduledLessonType as Parcelable?)
        result.putString("studentToInvite", this.studentToInvite)
        return result
    }

    companion object {
        /**
         * Returns Nothing, so it can stand in for a Long in an if branch or after an elvis. It is
         * reached only for the two time bounds.
         */
        private fun missing(name: String): Nothing =
            throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ChooseLessonV2FragmentArgs {
            // The class loader is set before reading, so the Parcelable lesson type can be rebuilt
            // with this module's classes.
            bundle.classLoader = ChooseLessonV2FragmentArgs::class.java.classLoader
            // containsKey is checked because getLong returns 0 for an absent key. Without the
            // check, a missing bound would silently become the epoch instead of failing.
            return ChooseLessonV2FragmentArgs(
                minStartAtInMillis = if (bundle.containsKey("minStartAtInMillis")) bundle.getLong("minStartAtInMillis") else missing("minStartAtInMillis"),
                maxStartAtInMillis = if (bundle.containsKey("maxStartAtInMillis")) bundle.getLong("maxStartAtInMillis") else missing("maxStartAtInMillis"),
                scheduledLessonType = bundle.getParcelable("scheduledLessonType"),
                studentToInvite = bundle.getString("studentToInvite"),
            )
        }

        /**
         * Reads the same keys from saved state. A missing or null bound throws, while an absent
         * lesson type or student stays null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseLessonV2FragmentArgs =
            ChooseLessonV2FragmentArgs(
                minStartAtInMillis = savedStateHandle.get<Long>("minStartAtInMillis") ?: missing("minStartAtInMillis"),
                maxStartAtInMillis = savedStateHandle.get<Long>("maxStartAtInMillis") ?: missing("maxStartAtInMillis"),
                scheduledLessonType = savedStateHandle["scheduledLessonType"],
                studentToInvite = savedStateHandle["studentToInvite"],
            )
    }
}

/*
 * Converts the schedule screen's two optional arguments between a Bundle, a SavedStateHandle and
 * the data class, filling in null or -1 for whichever is absent.
 */
package com.quavavex.lessonv2.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the schedule screen. Both have defaults: no lesson type, and -1 for
 * "no initial day".
 */
data class ScheduleLessonV2FragmentArgs(
    val lessonType: ScheduledLessonType? = null,
    val initialDayEpoch: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast requires a non-null lesson type to be Parcelable; null is stored as a null
        // entry.
        result.putParcelable("lessonType", this.lessonType as Parcelable?)
        result.putLong("initialDayEpoch", this.initialDayEpoch)
        return result
    }

    /**
     * Stores lessonType as the object itself rather than as a parcel.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["lessonType"] = this.lessonType
        result["initialDayEpoch"] = this.initialDayEpoch
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ScheduleLessonV2FragmentArgs {
            bundle.classLoader = ScheduleLessonV2FragmentArgs::class.java.classLoader
            // A present key that holds null also yields null; this getParcelable overload without
            // a class argument is deprecated, hence the suppression.
            val lessonType: ScheduledLessonType? =
                if (bundle.containsKey("lessonType")) bundle.getParcelable("lessonType") else null
            val initialDayEpoch =
                if (bundle.containsKey("initialDayEpoch")) bundle.getLong("initialDayEpoch") else -1L
            return ScheduleLessonV2FragmentArgs(lessonType, initialDayEpoch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleLessonV2FragmentArgs {
            val lessonType: ScheduledLessonType? = savedStateHandle["lessonType"]
            // A missing or null value becomes -1, matching fromBundle.
            val initialDayEpoch: Long = savedStateHandle["initialDayEpoch"] ?: -1L
            return ScheduleLessonV2FragmentArgs(lessonType, initialDayEpoch)
        }
    }
}

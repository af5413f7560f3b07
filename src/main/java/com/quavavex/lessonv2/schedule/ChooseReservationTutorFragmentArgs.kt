/*
 * Converts the two required navigation arguments, a duration and a start time, between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write both values under the
 * keys "duration" and "startTime". The companion's fromBundle and fromSavedStateHandle read them
 * back under the same keys, so those key strings must match across all four methods. Both readers
 * throw IllegalArgumentException when either key is absent, because neither argument has a default
 * value.
 */
package com.quavavex.lessonv2.schedule

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChooseReservationTutorFragmentArgs(
    val duration: Int,
    val startTime: Long
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("duration", this.duration)
        result.putLong("startTime", this.startTime)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["duration"] = this.duration
        result["startTime"] = this.startTime
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseReservationTutorFragmentArgs {
            // Assigns this class's loader to the Bundle before any read, so unparcelling uses it.
            bundle.classLoader = ChooseReservationTutorFragmentArgs::class.java.classLoader
            val __duration : Int
            if (bundle.containsKey("duration")) {
                // The key is checked first because getInt returns 0 for a missing key, which would
                // look the same as a real duration of 0.
                __duration = bundle.getInt("duration")
            } else {
                throw IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue")
            }
            val __startTime : Long
            if (bundle.containsKey("startTime")) {
                __startTime = bundle.getLong("startTime")
            } else {
                throw IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue")
            }
            return ChooseReservationTutorFragmentArgs(__duration, __startTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ChooseReservationTutorFragmentArgs {
            val __duration : Int?
            if (savedStateHandle.contains("duration")) {
                // A key can be present and still map to null, so contains alone is not enough; the
                // null check below rejects that case.
                __duration = savedStateHandle["duration"]
                if (__duration == null) {
                    throw IllegalArgumentException("Argument \"duration\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue")
            }
            val __startTime : Long?
            if (savedStateHandle.contains("startTime")) {
                __startTime = savedStateHandle["startTime"]
                if (__startTime == null) {
                    throw IllegalArgumentException("Argument \"startTime\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null or missing path
            // above has already thrown.
            return ChooseReservationTutorFragmentArgs(__duration, __startTime)
        }
    }
}

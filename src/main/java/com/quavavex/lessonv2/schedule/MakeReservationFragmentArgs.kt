/*
 * Converts the reservation screen's navigation arguments between a Bundle, a SavedStateHandle and
 * the data class. The three numeric arguments are required, and reading them throws
 * IllegalArgumentException when they are absent, while tutorJson may be missing and becomes null.
 */
package com.quavavex.lessonv2.schedule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments of the reservation screen: the tutor (as JSON, null to pick one later), the window
 * that can be booked, in epoch millis, and the destination to return to.
 */
data class MakeReservationFragmentArgs(
    val reservableStart: Long,
    val reservableEnd: Long,
    val popDestination: Int,
    val tutorJson: String? = null,
) : NavArgs {
    /**
     * Writes all four keys; a null tutorJson is stored as a null string and reads back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tutorJson", this.tutorJson)
        result.putLong("reservableStart", this.reservableStart)
        result.putLong("reservableEnd", this.reservableEnd)
        result.putInt("popDestination", this.popDestination)
        return result
    }

    companion object {
        /**
         * Returning Nothing lets the throw stand in for a value in the if and elvis branches
         * below.
         */
        private fun missing(name: String): Nothing =
            throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")

        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeReservationFragmentArgs {
            bundle.classLoader = MakeReservationFragmentArgs::class.java.classLoader
            // containsKey is checked because getLong and getInt return 0 for an absent key, which
            // would otherwise pass silently as a valid value.
            return MakeReservationFragmentArgs(
                reservableStart = if (bundle.containsKey("reservableStart")) bundle.getLong("reservableStart") else missing("reservableStart"),
                reservableEnd = if (bundle.containsKey("reservableEnd")) bundle.getLong("reservableEnd") else missing("reservableEnd"),
                popDestination = if (bundle.containsKey("popDestination")) bundle.getInt("popDestination") else missing("popDestination"),
                tutorJson = bundle.getString("tutorJson"),
            )
        }

        /**
         * Reads boxed values, so a missing key or a stored null gives null and throws through
         * missing; the view model builds its arguments this way.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MakeReservationFragmentArgs =
            MakeReservationFragmentArgs(
                reservableStart = savedStateHandle.get<Long>("reservableStart") ?: missing("reservableStart"),
                reservableEnd = savedStateHandle.get<Long>("reservableEnd") ?: missing("reservableEnd"),
                popDestination = savedStateHandle.get<Int>("popDestination") ?: missing("popDestination"),
                tutorJson = savedStateHandle["tutorJson"],
            )
    }
}

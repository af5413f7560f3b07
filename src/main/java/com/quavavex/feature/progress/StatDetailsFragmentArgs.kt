/*
 * Carries the stat details screen's single navigation argument, the statistic type. It writes it
 * to a Bundle and reads it back from a SavedStateHandle under one shared key.
 */
package com.quavavex.feature.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StatDetailsFragmentArgs(
    val statDetailsType: StatDetailsType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable(STAT_DETAILS_TYPE, statDetailsType)
        return result
    }

    companion object {
        private const val STAT_DETAILS_TYPE = "statDetailsType"

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatDetailsFragmentArgs {
            // An absent or null entry throws here rather than defaulting, because the type has no
            // fallback value.
            val statDetailsType = savedStateHandle.get<StatDetailsType>(STAT_DETAILS_TYPE)
                ?: throw IllegalArgumentException("Required argument \"statDetailsType\" is missing and does not have an android:defaultValue")
            return StatDetailsFragmentArgs(statDetailsType)
        }
    }
}

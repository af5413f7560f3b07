/*
 * Builds the pending sheet's two navigation arguments, either from a fragment's argument bundle or
 * from a view model's SavedStateHandle, with the same keys and checks.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** Navigation arguments of the pending repeat-lesson sheet: the tutor and the requested sequence. */
data class PendingRepeatLessonDetailsDialogFragmentArgs(
    val tutorId: String,
    val repeatingLessonSequenceId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingRepeatLessonDetailsDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // the bundle.
            bundle.classLoader = PendingRepeatLessonDetailsDialogFragmentArgs::class.java.classLoader
            // Both strings are required; a bundle without "tutorId" throws
            // IllegalArgumentException with the message "Argument "tutorId" is missing".
            return PendingRepeatLessonDetailsDialogFragmentArgs(
                requireNotNull(bundle.getString("tutorId")) { "Argument \"tutorId\" is missing" },
                requireNotNull(bundle.getString("repeatingLessonSequenceId")) {
                    "Argument \"repeatingLessonSequenceId\" is missing"
                },
            )
        }

        /**
         * This is the path a view model takes, since it receives its arguments as a
         * SavedStateHandle rather than a bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PendingRepeatLessonDetailsDialogFragmentArgs =
            PendingRepeatLessonDetailsDialogFragmentArgs(
                requireNotNull(savedStateHandle.get<String>("tutorId")) { "Argument \"tutorId\" is missing" },
                requireNotNull(savedStateHandle.get<String>("repeatingLessonSequenceId")) {
                    "Argument \"repeatingLessonSequenceId\" is missing"
                },
            )
    }
}

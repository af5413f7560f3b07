/*
 * Rebuilds the settings screen's single navigation argument from a saved state handle.
 */
package com.quavavex.feature.camai.snacks

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination

/**
 * The practice that the settings screen leads to once saved.
 */
data class StudentSkillPracticeSettingsFragmentArgs(
    val destination: PostSkillSettingDestination,
) : NavArgs {
    companion object {
        /**
         * Key under which navigation stores the destination.
         */
        private const val DESTINATION = "destination"

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudentSkillPracticeSettingsFragmentArgs {
            // The argument has no default, so a missing destination throws here instead of
            // producing args with a fallback value.
            val destination = savedStateHandle.get<PostSkillSettingDestination>(DESTINATION)
                ?: throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            return StudentSkillPracticeSettingsFragmentArgs(destination)
        }
    }
}

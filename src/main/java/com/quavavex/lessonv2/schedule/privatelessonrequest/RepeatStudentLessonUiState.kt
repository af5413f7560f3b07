/*
 * Holds as one immutable value everything a tabbed bottom sheet shows: visibility and loading
 * flags, button labels and click callbacks, an optional header and footer, a state per tab, a
 * message with its onMessageShown callback, and a start time dropdown. User input goes back out
 * through the lambda fields, not through methods.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every lambda defaults to a no-op, so a state built from only the three required fields draws but
 * reacts to nothing. As a data class it gets copy(), so an update yields a new instance with only
 * the changed fields replaced.
 */
data class RepeatStudentLessonUiState(
    val showBottomSheet: Boolean,
    val dismissRequested: Boolean = false,
    val isLoading: Boolean = false,

    val privateLessonRequestUiState: PrivateLessonRequestUiState,
    val selectedTabIndex: Int = 0,

    val onTabIndexChanged: (Int) -> Unit = {},

    val onPrimaryButtonText: String = "",
    val onSecondaryButtonText: String = "",
    val isPrimaryButtonLoading: Boolean = false,

    val onPrimaryButtonClick: () -> Unit = {},
    val onSecondaryButtonClick: () -> Unit = {},

    val headerUiState: PrivateLessonHeader? = null,
    val footerUiState: PrivateLessonFooter? = null,

    // UI states for each tab
    val singleLessonRequestUiState: SingleLessonRequestUiState,
    val repeatLessonRequestUiState: RepeatLessonRequestUiState? = null,
    val adjustLessonRequestUiState: AdjustRepeatLessonRequestUiState? = null,

    val showMessage: String? = null,
    val onMessageShown: () -> Unit = {},

    val showOffTimeWarning: Boolean = false,
    val isV3: Boolean = false,

    /**
     * Options shown in the start time dropdown.
     */
    val startTimeOptions: ImmutableList<String> = persistentListOf(),

    /**
     * Selected index into [startTimeOptions].
     */
    val selectedStartTimeIndex: Int = 0,

    /**
     * Fired whenever the user picks something from the dropdown.
     */
    val onStartTimeChanged: (Int) -> Unit = {}
)

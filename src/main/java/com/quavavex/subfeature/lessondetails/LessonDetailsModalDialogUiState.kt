/*
 * Gathers the data and callbacks of a lesson details modal dialog into one immutable value. Every
 * property has a default, so an instance built with no arguments describes an empty dialog whose
 * buttons do nothing. A new state comes from copying with changed fields. The two primary actions
 * use ButtonState, and an optional FlexButtonState adds a reschedule or cancel action.
 */
package com.quavavex.subfeature.lessondetails

import com.quavavex.uicomponent.StudentRefundPolicyNoteUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlin.time.TimeSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Callbacks are stored as lambdas, which data class equality compares by reference, so two states
 * with identical text but freshly created lambdas are not equal.
 */
data class LessonDetailsModalDialogUiState(
    val dismissRequested: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val onErrorMessageShown: () -> Unit = {},
    val firstButtonState: ButtonState =
        ButtonState(
            text = "",
            onClick = {},
            isLoading = false,
            type = ButtonState.Type.DONE,
        ),
    val secondButtonState: ButtonState =
        ButtonState(
            text = "",
            onClick = {},
            isLoading = false,
            type = ButtonState.Type.DONE,
        ),
    val secondaryButtonText: String = "",
    val secondaryButtonOnClick: () -> Unit = {},
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},
    val avatarUrls: ImmutableList<String> = persistentListOf(),
    val availableSpotsCount: Int = 0,
    val title: String = "",
    val daysOfWeek: String = "",
    val date: String = "",
    val time: String = "",
    val dateTime: String = "",
    val badgeTexts: ImmutableList<String> = persistentListOf(),
    val duration: String = "",
    val spotsLeft: String = "",
    val tutorName: String = "",
    val isRepeatingLesson: Boolean = false,
    val flexButtonState: FlexButtonState? = null,
    val showStudyBuddies: Boolean = false,
    val studyBuddies: ImmutableList<StudyBuddiesListItemUiState> = persistentListOf(),
    val studentRefundPolicyNoteUiState: StudentRefundPolicyNoteUiState? = null,
    val requestCalendarPermission: Boolean = false,
    val requestPermissionEvent: TimeSource.Monotonic.ValueTimeMark? = null,
    val permissionDescription: String = "",
    val onAddToCalendarClick: () -> Unit = {},
    val onTutorNameClick: () -> Unit = {},
    val isPaidTrial: Boolean = false,
    val isPro: Boolean = false,
    val isGroup: Boolean = false,
    val lessonPlanTitle: String? = null,
) {
    // A null flexButtonState, the default, means no flex action; when one is present, type picks
    // rescheduling or cancelling and onClick performs it.
    data class FlexButtonState(
        val onClick: () -> Unit,
        val type: Type,
    ) {
        enum class Type { RESCHEDULE_LESSON, CANCEL_LESSON }
    }

    // Each of the two primary slots carries its own loading flag, so one button can show progress
    // while the other stays idle.
    data class ButtonState(
        val text: String,
        val onClick: () -> Unit,
        val isLoading: Boolean,
        val type: Type,
    ) {
        /**
         * Both default button states use DONE with empty text and a no-op click.
         */
        enum class Type {
            DONE,
            UPDATE,
            BOOK_LESSON,
        }
    }
}

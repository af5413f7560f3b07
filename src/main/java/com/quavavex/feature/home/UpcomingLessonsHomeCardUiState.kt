package com.quavavex.feature.home

import com.quavavex.subfeature.reservation.UpcomingLessonsUiState
import com.quavavex.uicomponent.StudentRefundPolicyNoteUiState

/**
 * The student's upcoming lessons and lesson invitations ([lessonsUiState]), with the bonus lessons
 * they have claimed, the link to all their lessons and the cancellation policy.
 */
data class UpcomingLessonsHomeCardUiState(
    val lessonsUiState: UpcomingLessonsUiState,
    val showViewAllAction: Boolean = false,
    val bonusLessonsUiState: BonusLessonsUiState? = null,
    val errorLoadingLessons: Boolean = false,
    val showQuavavex101: Boolean = false,
    val onShowAllClick: () -> Unit = {},
    val showExpect: Boolean = false,
    val onCanCancelLessonsClick: () -> Unit = {},
    val cancelPolicyNote: StudentRefundPolicyNoteUiState? = null,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.UpcomingLessons

    override val isLoading: Boolean
        get() = lessonsUiState.isLoading

    override val hideCard: Boolean
        get() = errorLoadingLessons

    val allLessons get() = lessonsUiState.allLessons
    val pendingLessons get() = lessonsUiState.pendingLessons
    val scheduledLessons get() = lessonsUiState.scheduledLessons
    val onLessonClick get() = lessonsUiState.onLessonClick
    val onConfirmClick get() = lessonsUiState.onConfirmClick
    val onCancelClick get() = lessonsUiState.onCancelClick
    val onTutorClick get() = lessonsUiState.onTutorClick
    val confirmCancelLessonBottomSheetState get() = lessonsUiState.confirmCancelLessonBottomSheetState
    val showConfirmCancelLessonBottomSheet get() = lessonsUiState.showConfirmCancelLessonBottomSheet
    val lessonDetailsBottomSheetState get() = lessonsUiState.lessonDetailsBottomSheetState
    val showLessonDetailsModal get() = lessonsUiState.showLessonDetailsModal
    val onLessonDetailsModalDismissed get() = lessonsUiState.onLessonDetailsModalDismissed

    /** The bonus (free first) lessons that the student has claimed of the ones they can have. */
    data class BonusLessonsUiState(
        val claimedLessons: Int,
        val maxLessons: Int,
        val onClick: () -> Unit,
    )
}

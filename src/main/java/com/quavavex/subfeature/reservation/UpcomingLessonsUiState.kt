package com.quavavex.subfeature.reservation

import com.quavavex.subfeature.lessondetails.ConfirmCancelLessonBottomSheetUiState
import com.quavavex.subfeature.lessondetails.LessonDetailsModalDialogUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The student's upcoming lessons: the invitations waiting for them ([pendingLessons]) and the rest
 * ([scheduledLessons]), what a tap on a lesson does, and the modal, sheet, dialog, snackbar or
 * toast on show.
 */
data class UpcomingLessonsUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val scheduledLessons: ImmutableList<UpcomingLessonUiItem> = persistentListOf(),
    val pendingLessons: ImmutableList<UpcomingLessonUiItem> = persistentListOf(),
    val onLessonClick: (UpcomingLessonUiItem) -> Unit = {},
    val onCancelClick: (UpcomingLessonUiItem) -> Unit = {},
    val onConfirmClick: (UpcomingLessonUiItem) -> Unit = {},
    val onRescheduleClick: (UpcomingLessonUiItem) -> Unit = {},
    val onEndLessonClick: (UpcomingLessonUiItem) -> Unit = {},
    val onTutorClick: (UpcomingLessonUiItem) -> Unit = {},
    val onMessageClick: (UpcomingLessonUiItem) -> Unit = {},
    val onJoinClick: (UpcomingLessonUiItem) -> Unit = {},
    val lessonDetailsBottomSheetState: LessonDetailsModalDialogUiState? = null,
    val showLessonDetailsModal: Boolean = false,
    val onLessonDetailsModalDismissed: () -> Unit = {},
    val confirmCancelLessonBottomSheetState: ConfirmCancelLessonBottomSheetUiState? = null,
    val showConfirmCancelLessonBottomSheet: Boolean = false,
    val bottomSheetState: UpcomingLessonBottomSheetState? = null,
    val dialogState: DialogState? = null,
    val snackbarState: SnackbarState? = null,
    val toastState: ToastState? = null,
) {
    /** The invitations first, then the scheduled lessons. */
    val allLessons: ImmutableList<UpcomingLessonUiItem>
        get() = (pendingLessons + scheduledLessons).toImmutableList()
}

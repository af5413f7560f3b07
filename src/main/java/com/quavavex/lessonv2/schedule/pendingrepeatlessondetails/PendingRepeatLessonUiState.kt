package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails

import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonFooter

/**
 * The pending repeat-lesson sheet: the tutor, the requested time and how long it repeats, and the
 * request's cancel; message and hideCancellationConfirmationDialog are one-shot events that the
 * screen reports back through onMessageShown and onFragmentResultSet.
 */
data class PendingRepeatLessonUiState(
    val isVisible: Boolean,
    val onBack: () -> Unit,
    val onDismiss: () -> Unit,
    val isLoading: Boolean,
    val tutorName: String,
    val tutorSubtitle: String,
    val tutorAvatarUrl: String? = null,
    val repeatingLessonDateTime: String,
    val repeatingLessonTime: String,
    val repeatingLessonDuration: String,
    val repeatingLessonRepeatsUntil: String,
    val footer: PrivateLessonFooter? = null,
    val onCancelClicked: () -> Unit,
    val onBackClicked: () -> Unit,
    val hideCancellationConfirmationDialog: Boolean = false,
    val message: String? = null,
    val onFragmentResultSet: () -> Unit,
    val onMessageShown: () -> Unit,
)

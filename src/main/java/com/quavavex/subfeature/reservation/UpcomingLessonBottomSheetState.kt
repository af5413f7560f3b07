package com.quavavex.subfeature.reservation

import kotlinx.collections.immutable.ImmutableList

/**
 * The sheet shown over the upcoming lessons for a repeating lesson: which lessons of the series to
 * cancel, the dates a confirmed series couldn't be booked on, or that the series clashes.
 */
sealed class UpcomingLessonBottomSheetState {
    abstract val onDismiss: () -> Unit

    data class SelectLessonBottomSheetState(
        val tutorName: String,
        val options: ImmutableList<String>,
        val onCancelLesson: (Int) -> Unit,
        override val onDismiss: () -> Unit,
    ) : UpcomingLessonBottomSheetState()

    data class ConflictBottomSheetState(
        val dates: ImmutableList<String>,
        override val onDismiss: () -> Unit,
    ) : UpcomingLessonBottomSheetState()

    data class ErrorBottomSheetState(
        override val onDismiss: () -> Unit,
    ) : UpcomingLessonBottomSheetState()
}

/** Which lessons of a repeating series a cancel takes. */
enum class RepeatingLessonCancelOption {
    THIS_LESSON,
    THIS_LESSON_AND_AFTER,
    ALL_LESSONS,
}

/*
 * Supplies the lobby's user-visible strings from the common resources, for the view model's
 * titles, labels and buttons.
 */
package com.quavavex.classroom.lobby

import android.content.Context
import com.quavavex.common.R
import javax.inject.Inject

class ClassroomLobbyResource @Inject constructor(
    private val context: Context,
) {
    /**
     * Each property reads from the context again on every access, so a value follows the context's
     * current resources instead of being fixed when the object is built.
     */
    val waitingForTutor: String get() = context.getString(R.string.lobby_waiting_for_tutor)
    val classroomOpen: String get() = context.getString(R.string.lobby_classroom_open)
    val lessonEnded: String get() = context.getString(R.string.lesson_ended_title)
    val nameLabel: String get() = context.getString(R.string.lobby_name_label)
    val durationLabel: String get() = context.getString(R.string.lobby_duration_label)
    val courseLabel: String get() = context.getString(R.string.lobby_course_label)
    val enterClassroom: String get() = context.getString(R.string.lobby_enter_classroom)
    val leave: String get() = context.getString(R.string.lobby_leave)
    val cancelForRefund: String get() = context.getString(R.string.cancel_for_refund_title)
    val genericError: String get() = context.getString(R.string.something_went_wrong)
}

/*
 * Holds the display data for one upcoming lesson and picks the LessonStateType that describes it.
 * The data class carries text, times, flags and an optional nested Invitation and Badge. The
 * extension reads isIeltsLesson first, then state, then the trial, group and repeating flags to
 * choose exactly one type.
 */
package com.quavavex.uicomponent.scheduling

import com.quavavex.syntax.components.BadgeColor
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

data class UpcomingLessonUiItem(
    val id: String,
    val title: String,
    val startTime: String,
    val lessonStartAt: Instant,
    val tutorAvatarUrl: String?,
    val tutorName: String,
    val tutorId: String?,
    val lessonId: String?,
    val repeatingLessonSequenceId: String?,
    val duration: Long,
    val state: State,
    val daysOfWeek: String,
    val isPaidTrial: Boolean,
    val isGroupLesson: Boolean? = null,
    val isIeltsLesson: Boolean? = null,
    val lessonPlanTitle: String? = null,
    val participantAvatarUrls: ImmutableList<String>? = null,
    val isRepeatingLesson: Boolean = false,
    val invitation: Invitation? = null,
    val cancelInProgress: Boolean = false,
    val confirmInProgress: Boolean = false,
    val rescheduledFromLessonId: String? = null,
    val badge: Badge? = null,
    val isPro: Boolean? = null,
    val isCancellable: Boolean = true,
) {
    enum class State {
        ONGOING,
        CONFIRMED,
        PENDING_STUDENT_CONFIRMATION,
        PENDING_TUTOR_CONFIRMATION
    }

    data class Invitation(
        val id: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val senderName: String? = null,
    )

    data class Badge(
        val text: String,
        val color: BadgeColor,
    )
}

fun UpcomingLessonUiItem.toLessonStateType(): LessonStateType {
    // An IELTS flag wins over every state, so an ongoing IELTS lesson still maps to Ielts; null
    // counts as false.
    if (isIeltsLesson == true) return LessonStateType.Ielts
    return when (state) {
        UpcomingLessonUiItem.State.ONGOING -> LessonStateType.Ongoing
        // Checks run in order, so a paid trial that is also repeating maps to Trial, and a group
        // paid trial maps to GroupTrial.
        UpcomingLessonUiItem.State.CONFIRMED ->
            if (isPaidTrial && isGroupLesson == true) LessonStateType.GroupTrial
            else if (isPaidTrial) LessonStateType.Trial
            else if (isRepeatingLesson) LessonStateType.Repeating
            else LessonStateType.Private

        // A null isGroupLesson falls through to the private Invitation type.
        UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION ->
            if (isGroupLesson == true) LessonStateType.GroupInvitation
            else LessonStateType.Invitation

        UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION -> LessonStateType.Invite
    }
}

/*
 * Turns a lesson into an invitation card for the upcoming-lessons list, or null when no card
 * applies. Group lesson invitations are checked first and get a card naming the inviting buddy.
 * Other lessons get a card only while their request state is unacknowledged, and repeating ones
 * also get a title with weekdays and a week count.
 */
package com.quavavex.subfeature.reservation.providers

import com.quavavex.common.R
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.legacycommon.utils.toDaysOfWeek
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.utils.ResourceManager
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

class UpcomingLessonInvitationProvider @Inject constructor(
    private val resourceManager: ResourceManager
) {
    fun provide(lesson: LessonListable): UpcomingLessonUiItem.Invitation? {
        if (lesson is LessonListable.GroupLessonInvitation) {
            return UpcomingLessonUiItem.Invitation(
                id = lesson.invitationId,
                senderName = lesson.buddyName,
                subtitle = resourceManager.getString(
                    R.string.x_student_invited_you_group_lesson,
                    lesson.buddyName
                )
            )
        }
        // A group invitation has already returned above, so this flag only matters for other
        // lesson types.
        if (!lesson.meRequestStateAcknowledged) {
            if (lesson is LessonListable.RepeatingLesson) {
                return UpcomingLessonUiItem.Invitation(
                    title = resourceManager.getString(
                        R.string.repeating_lesson_invitation_title,
                        lesson.startTime.toDaysOfWeek(),
                        numberOfWeeksBetween(lesson.startTime, lesson.endTime)
                    ),
                    subtitle = resourceManager.getString(R.string.let_your_tutor_know_invitation_subtitle),
                )
            } else {
                return UpcomingLessonUiItem.Invitation(
                    subtitle = resourceManager.getString(R.string.let_your_tutor_know_invitation_subtitle)
                )
            }
        }
        return null
    }

    private fun numberOfWeeksBetween(startTime: Instant, endTime: Instant): Int {
        val duration = Duration.between(startTime, endTime)
        val weeks = duration.toDays() / 7
        // Whole weeks are truncated and one is added so that the first week counts: 14 days gives
        // 2 + 1 = 3 weeks, and 13 days gives 1 + 1 = 2.
        return weeks.toInt() + 1
    }
}

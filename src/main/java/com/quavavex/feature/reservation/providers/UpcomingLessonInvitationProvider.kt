/*
 * Builds the invitation banner for an upcoming lesson, or returns null when none applies. A group
 * lesson invitation always gets a banner naming the buddy. Otherwise, a request the user has not
 * acknowledged gets the let-your-tutor-know subtitle. For a repeating lesson, that banner also
 * carries a title with its weekdays and the week count from numberOfWeeksBetween.
 */
package com.quavavex.feature.reservation.providers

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
        return when {
            // This case is checked first, so a group invitation wins even when
            // meRequestStateAcknowledged is false.
            lesson is LessonListable.GroupLessonInvitation -> UpcomingLessonUiItem.Invitation(
                invitationId = lesson.invitationId,
                message = resourceManager.getString(R.string.x_student_invited_you_group_lesson, lesson.buddyName),
                buddyName = lesson.buddyName
            )
            // This branch is reached only for lessons that are not group invitations, and
            // acknowledged lessons fall through to null.
            !lesson.meRequestStateAcknowledged -> {
                when (lesson) {
                    is LessonListable.RepeatingLesson -> UpcomingLessonUiItem.Invitation(
                        info = resourceManager.getString(
                            R.string.repeating_lesson_invitation_title,
                            lesson.startTime.toDaysOfWeek(),
                            numberOfWeeksBetween(
                                startTime = lesson.startTime,
                                endTime = lesson.endTime
                            )
                        ),
                        message = resourceManager.getString(R.string.let_your_tutor_know_invitation_subtitle)
                    )
                    else -> UpcomingLessonUiItem.Invitation(
                        message = resourceManager.getString(R.string.let_your_tutor_know_invitation_subtitle)
                    )
                }
            }
            else -> null
        }
    }

    @Suppress("MagicNumber")
    private fun numberOfWeeksBetween(startTime: Instant, endTime: Instant): Int {
        // toDays truncates, so a partial day at the end is dropped before the week count is taken.
        val numberOfDays = Duration.between(startTime, endTime).toDays()
        // Weeks are counted inclusively: start and end on the same day gives 1, 13 days apart
        // gives 13/7 = 1, plus 1, which is 2, and 14 days apart gives 3.
        return (numberOfDays / 7).toInt() + 1
    }
}

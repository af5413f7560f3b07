/*
 * Chooses the status badge for an upcoming lesson from its two acknowledgement flags. An
 * unacknowledged request from the user shows an invitation badge in the success colour. Failing
 * that, an unacknowledged tutor request shows an invite-sent badge in tan, and a fully
 * acknowledged lesson gets no badge.
 */
package com.quavavex.subfeature.reservation.providers

import com.quavavex.common.R
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

class UpcomingLessonBadgeProvider @Inject constructor(
    private val resourceManager: ResourceManager
) {
    fun provide(lesson: LessonListable): UpcomingLessonUiItem.Badge? {
        // Order matters here: when both flags are false, only the invitation badge appears.
        return if (!lesson.meRequestStateAcknowledged) {
            UpcomingLessonUiItem.Badge(
                text = resourceManager.getString(R.string.invitation),
                color = BadgeColor.Success
            )
        } else if (!lesson.tutorRequestStateAcknowledged) {
            UpcomingLessonUiItem.Badge(
                text = resourceManager.getString(R.string.invite_sent),
                color = BadgeColor.Tan
            )
        } else null
    }
}

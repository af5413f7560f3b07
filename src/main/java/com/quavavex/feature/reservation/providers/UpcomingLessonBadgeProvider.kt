package com.quavavex.feature.reservation.providers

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
        // Order matters. An unacknowledged meRequestStateAcknowledged outranks the tutor side,
        // even if both are unacknowledged. Once both are acknowledged, no badge is returned.
        return if (!lesson.meRequestStateAcknowledged) {
            UpcomingLessonUiItem.Badge(
                label = resourceManager.getString(R.string.invitation),
                badgeColor = BadgeColor.Success
            )
        } else if (!lesson.tutorRequestStateAcknowledged) {
            UpcomingLessonUiItem.Badge(
                label = resourceManager.getString(R.string.invite_sent),
                badgeColor = BadgeColor.Tan
            )
        } else null
    }
}

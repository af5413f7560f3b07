package com.quavavex.feature.home.domain

import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo

/**
 * The student's free first lessons (bonus lessons): whether they can have them, how many of how
 * many are left, and where they are scheduled.
 */
data class BonusLessonsDomainModel(
    val eligiblity: Boolean,
    val remainingLessons: Int?,
    val maxLessons: Int?,
    val remainingDays: Int?,
    val schedulePath: String?,
) {
    constructor(info: FreeFirstLessonsInfo) : this(
        eligiblity = info.fflEligibility,
        remainingLessons = info.fflRemainingLessons,
        maxLessons = info.fflMaxLessons,
        remainingDays = info.fflRemainingDays,
        schedulePath = info.fflScheduleURL,
    )
}

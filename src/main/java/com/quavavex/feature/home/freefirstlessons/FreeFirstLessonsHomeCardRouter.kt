package com.quavavex.feature.home.freefirstlessons

import com.quavavex.feature.home.domain.BonusLessonsDomainModel

/**
 * Opens the scheduling of the student's free first lessons.
 */
data class FreeFirstLessonsHomeCardRouter(
    val onBonusLessonsUpsellClicked: (BonusLessonsDomainModel) -> Unit,
)

package com.quavavex.domain.studentprofile

import com.quavavex.service.studentprofile.Option

/**
 * The student's English level as the profile holds it: the label of the current answer (null when
 * unanswered) and the levels on offer.
 */
data class EnglishProficiency(
    val current: String?,
    val groups: List<Option>,
) {
    /** The level of the current answer; null when unanswered. */
    val currentLevel: Int?
        get() = groups.firstOrNull { it.label == current }?.level
}

/*
 * Pairs one of four section types with the label shown for it.
 */
package com.quavavex.feature.tutorprofile.data

data class SectionTab(
    val key: SectionTabType,
    val display: String,
) {
    enum class SectionTabType {
        ABOUT, REVIEWS, SPECIALITIES, EXPERIENCE
    }
}

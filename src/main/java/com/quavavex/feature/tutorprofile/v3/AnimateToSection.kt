/*
 * Scrolls the profile list, with animation, to the section of the chosen tab, using pixel offsets
 * that the caller stored earlier in float states.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

import com.quavavex.feature.tutorprofile.data.SectionTab
import com.quavavex.feature.tutorprofile.data.SectionTab.SectionTabType

import kotlin.math.roundToInt

/**
 * Suspends until the scroll animation ends, so it must run in a coroutine; it only reads the four
 * states.
 */
internal suspend fun animateToSection(
    tab: SectionTab,
    listState: LazyListState,
    aboutPosition: MutableFloatState,
    reviewsPosition: MutableFloatState,
    specialtiesPosition: MutableFloatState,
    experiencePosition: MutableFloatState
) {
    // The when has no else branch, so it must cover every SectionTabType. The float is rounded to
    // whole pixels for the Int offset, so 340.6 becomes 341.
    val allEntriesOffset = when (tab.key) {
        SectionTabType.ABOUT -> aboutPosition.floatValue
        SectionTabType.REVIEWS -> reviewsPosition.floatValue
        SectionTabType.SPECIALITIES -> specialtiesPosition.floatValue
        SectionTabType.EXPERIENCE -> experiencePosition.floatValue
    }
    // The sections live in list item 2; scroll within it to the tab's recorded position.
    listState.animateScrollToItem(2, allEntriesOffset.roundToInt())
}

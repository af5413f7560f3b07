/*
 * Holds the study-buddies card data: pending-request count, buddy items, those items grouped by
 * state, and the learn-more and see-more click callbacks.
 */
package com.quavavex.subfeature.studybuddies

import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap

data class StudyBuddiesCardContentState(
    val numOfPendingRequests: Int = 0,
    val studyBuddyItems: ImmutableList<StudyBuddiesListItemUiState> = persistentListOf(),
    val studyBuddyItemsByState: ImmutableMap<StudyBuddiesListItemUiState.State, List<StudyBuddiesListItemUiState>> =
        studyBuddyItems.groupBy { it.state }.toImmutableMap(),
    val onLearnMoreClick: () -> Unit = {},
    val onSeeMoreClick: () -> Unit = {},
)

/*
 * Describes the tutor search card for the home list. Every field has a default, so an instance
 * built with no arguments is an empty card that is visible and not loading, and whose callbacks do
 * nothing.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.domain.algolia.SearchToken
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The tutor search card: the student's topics to search by, a search box and the recommended
 * tutors.
 */
data class TutorSearchCardUiState(
    val topics: ImmutableList<SearchToken> = persistentListOf(),
    val heading: String? = null,
    val tutorPagerUiStates: ImmutableList<TutorPagerUiState> = persistentListOf(),
    val onTopicClick: (String) -> Unit = {},
    val onSearch: (String) -> Unit = {},
    val onExploreAllTutorsClick: () -> Unit = {},
    val onTutorProfileClick: (String) -> Unit = {},
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    // Fixed, so every instance of this state takes the same TutorSearchCard slot in the home list.
    override val id: HomeCardListItem = HomeCardListItem.TutorSearchCard
}

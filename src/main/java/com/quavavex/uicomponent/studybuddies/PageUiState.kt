package com.quavavex.uicomponent.studybuddies

import kotlinx.collections.immutable.ImmutableList

/**
 * One tab of [StudyBuddiesPager]. A disabled page keeps its tab but gets no pager slot.
 */
sealed interface PageUiState {
    val title: String
    val enabled: Boolean
    val badgeText: String?
}

data class StudyBuddiesPageUiState(
    override val title: String,
    val listItems: ImmutableList<StudyBuddiesListItemUiState>,
    override val enabled: Boolean = true,
    override val badgeText: String? = null,
) : PageUiState

data class RecentlyMetStudentsPageUiState(
    override val title: String,
    val listItems: ImmutableList<StudyBuddiesListItemUiState>,
    val onFindALessonClicked: () -> Unit = {},
    override val enabled: Boolean = true,
    override val badgeText: String? = null,
) : PageUiState

/*
 * Bundles the study buddies screen state, defaulting to no pages, not loading, no error message
 * and a no-op error callback.
 */
package com.quavavex.feature.studybuddies

import com.quavavex.uicomponent.studybuddies.PageUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class StudyBuddiesUiState(
    val pages: ImmutableList<PageUiState> = persistentListOf(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val onErrorShown: () -> Unit = {},
)

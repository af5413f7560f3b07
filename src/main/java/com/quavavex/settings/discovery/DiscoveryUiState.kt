/*
 * Discovery screen state: Loading until the view model's load finishes, then Success with the
 * groups and cards, each defaulting to empty.
 */
package com.quavavex.settings.discovery

import com.quavavex.service.ielts.QuestionGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface DiscoveryUiState {
    data object Loading : DiscoveryUiState

    data class Success(
        val ieltsGroups: ImmutableList<QuestionGroup> = persistentListOf(),
        val itemList: ImmutableList<DiscoveryItem> = persistentListOf(),
    ) : DiscoveryUiState
}

/*
 * Holds one snapshot of the tutor discovery screen: loading and experiment flags, which panels and
 * card styles show, the active query, filters and search tokens, the tutor cards, and the click
 * callbacks the UI calls back into. Changes are made by copying it with new values.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.feature.tutordiscovery.SearchTokenState
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default except bookmarkResId, which each caller must pass. The callback
 * lambdas take part in the generated equals, and lambdas compare by instance, so a state holding
 * new lambda objects never equals the previous one.
 */
data class TutorDiscoveryUiState(
    val showHighlight: Boolean = false,
    val isLoading: Boolean = true,
    val isIelts: Boolean = false,
    val isFilterExperiment: Boolean = false,
    val filterText: String = "",
    val onFilterClicked: () -> Unit = {},
    val tutorProfiles: ImmutableList<TutorProfileUiState> = persistentListOf(),
    val tutorQuery: TutorQuery = TutorQuery(),
    val tutorFilters: ImmutableList<AlgoliaTutorFilterCategory> = persistentListOf(),
    val searchTokens: ImmutableList<SearchTokenState> = persistentListOf(),
    val bookmarkResId: Int,
    val onOnlineClicked: (Boolean) -> Unit = {},
    val fixedFilters: ImmutableList<FixedFilter> = persistentListOf(),
    val showSearchPage: Boolean = false,
    val showTier: Boolean = false,
    val selectedFilters: Int = 0,
    val showFiltersPanel: Boolean = false,
    val showCardV4: Boolean = false,
    val highlight: Boolean = false,
    val showBottomRefresh: Boolean = false,
    val onBottomRefreshClicked: () -> Unit = {},
    val tutorSearchId: String? = null,
    val durations: ImmutableList<Pair<String, Duration>> = persistentListOf(),
    val isKids: Boolean = false
)

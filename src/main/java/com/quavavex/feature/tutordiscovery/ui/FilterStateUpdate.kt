/*
 * Turns a filter state into one UI action: opening plain search wins over the filter panel, and
 * when neither flag is set nothing happens.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.searchfilter.State

internal class FilterStateUpdate(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(state: State) {
        when {
            state.showPlainSearch -> model.openPlainSearch(query = state.queryText)
            state.showFiltersPanel -> model.showFilterPanel(show = true)
        }
    }
}

/*
 * Passes a tutor query to the view model's setQuery and returns whatever it returns.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.searchfilter.TutorQuery

internal class QueryUpdate(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(query: TutorQuery) = model.setQuery(query)
}

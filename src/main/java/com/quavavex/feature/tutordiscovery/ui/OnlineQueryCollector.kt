/*
 * Sets Online availability on each tutor query while the view model's selectIsOnline is true;
 * otherwise passes queries through unchanged.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.TutorQuery
import kotlinx.coroutines.flow.FlowCollector

class OnlineQueryCollector(
    private val downstream: FlowCollector<TutorQuery?>,
    private val viewModel: TutorDiscoveryViewModel,
) : FlowCollector<TutorQuery?> {
    override suspend fun emit(value: TutorQuery?) {
        // The flag is read again on every emission, so a change applies from the next query.
        val query = if (viewModel.selectIsOnline) {
            value?.copy(availability = Availability.Online)
        } else {
            value
        }
        // Null queries are still forwarded as null.
        downstream.emit(query)
    }
}

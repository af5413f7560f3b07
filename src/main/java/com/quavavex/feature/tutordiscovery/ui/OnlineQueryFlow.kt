/*
 * Wraps a query flow so that the caller's collector sees each query only after the view model's
 * online choice has been applied.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.searchfilter.TutorQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Patches [TutorQuery.availability] to Online when the user selected "Online". */
class OnlineQueryFlow(
    private val upstream: Flow<TutorQuery?>,
    private val viewModel: TutorDiscoveryViewModel,
) : Flow<TutorQuery?> {
    override suspend fun collect(collector: FlowCollector<TutorQuery?>) {
        // Each collect subscribes to upstream again and holds no state between collections.
        upstream.collect(OnlineQueryCollector(collector, viewModel))
    }
}

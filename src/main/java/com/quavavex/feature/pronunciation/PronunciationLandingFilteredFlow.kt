package com.quavavex.feature.pronunciation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the `Result.Success` values of [source]. */
internal class PronunciationLandingFilteredFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every collect starts a fresh collection of source; non-Success values never reach
        // collector.
        source.collect(PronunciationLandingFilteredCollector(collector))
    }
}

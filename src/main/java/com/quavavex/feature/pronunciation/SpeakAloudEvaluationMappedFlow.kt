/*
 * Exposes an untyped upstream flow as a flow of CreateEvaluationObserverData by collecting
 * upstream through SpeakAloudEvaluationMappedCollector, which is given the typed downstream
 * collector.
 */
package com.quavavex.feature.pronunciation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeakAloudEvaluationMappedFlow(
    private val upstream: Flow<Any?>,
) : Flow<CreateEvaluationObserverData> {
    override suspend fun collect(collector: FlowCollector<CreateEvaluationObserverData>) {
        upstream.collect(
            SpeakAloudEvaluationMappedCollector(
                downstream = collector,
            ),
        )
    }
}

/*
 * Presents single tutor results as tutor-list results for consumers that expect lists.
 */
package com.quavavex.feature.home.ieltsplanutilization

import com.quavavex.data.core.Result
import com.quavavex.service.tutor.Tutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream result through HomeCardUiStateResultCollector
class HomeCardUiStateTutorFlow(
    private val upstream: Flow<Result<Tutor>>,
) : Flow<Result<List<Tutor>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<Tutor>>>) {
        // Each collect subscribes to upstream anew, so this flow is cold and adds no buffering of
        // its own.
        upstream.collect(HomeCardUiStateResultCollector(collector))
    }
}

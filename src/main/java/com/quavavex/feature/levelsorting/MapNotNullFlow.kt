/*
 * Turns a flow of results into a flow of questions: each collection collects the upstream once and
 * passes on only the data of successful results, in upstream order.
 */
package com.quavavex.feature.levelsorting

import com.quavavex.data.core.Result
import com.quavavex.service.levelsortingquestion.LevelSortingQuestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the question carried by each successful result and skips every other result. */
class MapNotNullFlow(
    private val flow: Flow<Result<LevelSortingQuestion>>,
) : Flow<LevelSortingQuestion> {
    override suspend fun collect(
        collector: FlowCollector<LevelSortingQuestion>,
    ) {
        flow.collect { result ->
            val data =
                when (result) {
                    is Result.Success -> result.data
                    else -> null
                }

            if (data != null) {
                // The upstream waits on each item until the downstream collector returns, because
                // the emit happens inside its lambda.
                collector.emit(data)
            }
        }
    }
}

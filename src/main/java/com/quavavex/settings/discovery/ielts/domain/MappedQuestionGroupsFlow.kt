/*
 * Wraps a result flow so that each emitted result is passed through mapSuccess with transform,
 * giving results that hold an immutable list of QuestionGroup.
 */
package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.service.ielts.QuestionGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the success value of every result emitted by [source]. */
class MappedQuestionGroupsFlow<T>(
    private val source: Flow<Result<T>>,
    private val transform: (T) -> ImmutableList<QuestionGroup>,
) : Flow<Result<ImmutableList<QuestionGroup>>> {
    override suspend fun collect(collector: FlowCollector<Result<ImmutableList<QuestionGroup>>>) {
        // Nothing is buffered: each mapped result is emitted downstream before the next one is
        // taken from source.
        source.collect { collector.emit(it.mapSuccess(transform)) }
    }
}

/*
 * Wraps a result flow so that each emitted result is passed through mapSuccess with transform,
 * giving results that hold a Question.
 */
package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.service.ielts.Question
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the success value of every result emitted by [source]. */
class MappedQuestionFlow<T>(
    private val source: Flow<Result<T>>,
    private val transform: (T) -> Question,
) : Flow<Result<Question>> {
    override suspend fun collect(collector: FlowCollector<Result<Question>>) {
        // Each call to collect collects source again and emits the mapped results in the same
        // order.
        source.collect { collector.emit(it.mapSuccess(transform)) }
    }
}

/*
 * A flow of preroll skip delays built on a lesson flow; each lesson passes through
 * SkipDelaySecondsCollector, which emits one delay per lesson.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SkipDelaySecondsFlow(private val upstream: Flow<Lesson?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SkipDelaySecondsCollector(collector))
    }
}

/*
 * A flow of preroll video URLs built on a lesson flow. Collecting it collects the upstream through
 * PrerollUrlCollector, so it emits one URL per lesson.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PrerollUrlFlow(private val upstream: Flow<Lesson?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PrerollUrlCollector(collector))
    }
}

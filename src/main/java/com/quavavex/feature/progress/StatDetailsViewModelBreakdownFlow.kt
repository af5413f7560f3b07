/*
 * Wraps a Flow of Result breakdowns as a Flow of nullable breakdowns, collecting the source
 * through StatDetailsViewModelBreakdownCollector so each Result arrives as its getOrNull() value.
 */
package com.quavavex.feature.progress

import com.quavavex.data.core.Result
import com.quavavex.service.studentactivitystat.StudentActivityStatBreakdown
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatDetailsViewModelBreakdownFlow(
    private val flow: Flow<Result<StudentActivityStatBreakdown>>,
) : Flow<StudentActivityStatBreakdown?> {
    override suspend fun collect(collector: FlowCollector<StudentActivityStatBreakdown?>) {
        // Each call to collect starts a fresh collection of the wrapped flow.
        flow.collect(StatDetailsViewModelBreakdownCollector(collector))
    }
}

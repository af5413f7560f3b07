/*
 * A flow that, on each collect, collects the user flow through a new TutorQueryMapCollector.
 * Mapping runs in the collecting coroutine, and each collection re-reads the user flow.
 */
package com.quavavex.domain.searchfilter

import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TutorQueryMapFlow(
    private val flow: Flow<User?>,
    private val provider: InitialTutorQueryProvider,
    private val studentTier: StudentTier
) : Flow<TutorQuery?> {
    override suspend fun collect(collector: FlowCollector<TutorQuery?>) {
        flow.collect(TutorQueryMapCollector(collector, provider, studentTier))
    }
}

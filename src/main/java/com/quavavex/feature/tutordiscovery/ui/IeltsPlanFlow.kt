package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Reactively exposes the active IELTS plan flag of the current [User], skipping null users. */
class IeltsPlanFlow(
    private val upstream: Flow<User?>,
) : Flow<Boolean> {
    /**
     * Emits one flag per non-null user without deduplication, so equal consecutive flags repeat.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IeltsPlanCollector(collector))
    }
}

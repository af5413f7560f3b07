/*
 * Exposes a flow of results as a flow of resend windows; each collect re-collects the source
 * through a new ResendWindowCollector.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResendWindowFlow(
    private val source: Flow<Result<*>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ResendWindowCollector(collector))
    }
}

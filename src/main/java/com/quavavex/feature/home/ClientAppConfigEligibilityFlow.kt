/*
 * Turns a stream of client app config results into a stream of group-eligibility flags,
 * re-collecting upstream on each collect.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import com.quavavex.service.clientappconfig.ClientAppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ClientAppConfigEligibilityFlow(
    private val upstream: Flow<Result<ClientAppConfig>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream must emit only successes, since the mapper casts every result.
        upstream.collect(ClientAppConfigEligibilityMapper(collector = collector))
    }
}

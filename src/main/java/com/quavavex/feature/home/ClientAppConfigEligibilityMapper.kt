/*
 * Maps each config result to its group-eligibility flag and passes it to the wrapped collector,
 * suspending until the downstream emit returns.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import com.quavavex.service.clientappconfig.ClientAppConfig
import kotlinx.coroutines.flow.FlowCollector

internal class ClientAppConfigEligibilityMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Result<ClientAppConfig>> {
    override suspend fun emit(value: Result<ClientAppConfig>) {
        // Upstream is expected to be filtered to successful results only
        val data = (value as Result.Success<ClientAppConfig>).data
        // Only the eligibility flag goes on; every other config field is dropped.
        collector.emit(data.isEligibleForGroup)
    }
}

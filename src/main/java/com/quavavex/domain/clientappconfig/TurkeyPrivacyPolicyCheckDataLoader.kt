/*
 * Fetches whether the Turkey privacy policy config includes cross-border data transfer and exposes
 * the answer as a StateFlow that starts at false. load starts a fetch only on its first call with
 * forceRefresh false. refresh fetches each time it is called. A Success emits
 * includingCrossBorderDataTransfer, and any other Result emits false.
 */
package com.quavavex.domain.clientappconfig

import com.quavavex.data.clientappconfig.ClientAppConfigRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class TurkeyPrivacyPolicyCheckDataLoader @Inject constructor(
    private var coroutineScope: CoroutineScope,
    private val clientAppConfigRepository: ClientAppConfigRepository,
) : DataLoader<Unit, Boolean> {

    /**
     * Records that the fetch triggered by load was started, not that it succeeded.
     */
    private var dataFetched: Boolean = false
    private val turkeyPolicy = MutableStateFlow(dataFetched)

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Boolean> {
        if (!dataFetched && !forceRefresh) {
            // This is set before launching, so later loads skip the fetch even if this one fails
            // or is still running.
            dataFetched = true
            coroutineScope.launch {
                when (val turkeyPrivacyPolicyResult = clientAppConfigRepository.getPrivacyPolicyTurkeyConfig().first()) {
                    is Result.Success -> turkeyPolicy.emit(turkeyPrivacyPolicyResult.data.includingCrossBorderDataTransfer)
                    else -> turkeyPolicy.emit(false)
                }
            }
        }
        return turkeyPolicy.asStateFlow()
    }

    override fun refresh() {
        coroutineScope.launch {
            when (val turkeyPrivacyPolicyResult = clientAppConfigRepository.getPrivacyPolicyTurkeyConfig().first()) {
                is Result.Success -> turkeyPolicy.emit(turkeyPrivacyPolicyResult.data.includingCrossBorderDataTransfer)
                else -> turkeyPolicy.emit(false)
            }
        }
    }
}

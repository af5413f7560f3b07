/*
 * Loads the campaign list on the IO dispatcher and returns the first campaign named lotteryGame
 * with status active, sending non-success results through mapError.
 */
package com.quavavex.settings.discovery.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.discovery.DiscoveryRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.discovery.Campaign
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DiscoveryUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: DiscoveryRepository
) {

    suspend fun execute(): Result<Campaign> = withContext(dispatcherProvider.io()) {
        val result = repository.getCampaignList()
        if (result !is Result.Success) {
            result.mapError()
        } else {
            result.mapSuccess { list ->
                list.find {
                    // Both checks are exact, case-sensitive string matches, and find takes the
                    // first match in list order, yielding null when none matches.
                    it.name == "lotteryGame" && it.status == "active"
                }
            }
        }
    }
}

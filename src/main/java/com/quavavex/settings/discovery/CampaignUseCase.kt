/*
 * Fetches the campaign list on the IO dispatcher and uses mapSuccess to pick the first campaign
 * that is the lottery and has active status. A successful list with no such campaign gives null.
 */
package com.quavavex.settings.discovery

import com.quavavex.data.campaign.CampaignRepository
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.campaign.Campaign
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The active lottery campaign, or null when none runs. */
class CampaignUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: CampaignRepository,
) {

    suspend fun execute(): Result<Campaign?> = withContext(dispatcherProvider.io()) {
        repository.getCampaignList().mapSuccess { list ->
            list.find { it.name == LOTTERY_CAMPAIGN && it.status == STATUS_ACTIVE }
        }
    }

    private companion object {
        /**
         * Both the name and the status must match these strings exactly, including case.
         */
        const val LOTTERY_CAMPAIGN = "lotteryGame"
        const val STATUS_ACTIVE = "active"
    }
}

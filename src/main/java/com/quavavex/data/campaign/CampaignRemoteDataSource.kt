/*
 * An abstract source of the campaign list that reports its outcome as a Result.
 */
package com.quavavex.data.campaign

import com.quavavex.data.core.Result
import com.quavavex.service.campaign.Campaign

abstract class CampaignRemoteDataSource {
    abstract suspend fun getCampaigns(): Result<List<Campaign>>
}

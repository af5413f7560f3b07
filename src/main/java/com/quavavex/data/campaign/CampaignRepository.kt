/*
 * Gives callers the campaign list from the bound CampaignRemoteDataSource.
 */
package com.quavavex.data.campaign

import com.quavavex.data.core.Result
import com.quavavex.service.campaign.Campaign
import javax.inject.Inject

class CampaignRepository @Inject constructor(
    private val campaignRemoteDataSource: CampaignRemoteDataSource
) {

    /**
     * Passes the data source's Result through unchanged.
     */
    suspend fun getCampaignList(): Result<List<Campaign>> {
        // Failures come back as non-Success Results.
        return campaignRemoteDataSource.getCampaigns()
    }
}

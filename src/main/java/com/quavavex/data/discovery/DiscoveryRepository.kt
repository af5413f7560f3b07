package com.quavavex.data.discovery

import com.quavavex.data.core.Result
import com.quavavex.service.discovery.Campaign
import javax.inject.Inject

class DiscoveryRepository @Inject constructor(
    private val discoveryRemoteDataSource: DiscoveryRemoteDataSource
) {

    /**
     * Passes the data source's Result through unchanged.
     */
    suspend fun getCampaignList(): Result<List<Campaign>> {
        return discoveryRemoteDataSource.getCampaignList()
    }
}

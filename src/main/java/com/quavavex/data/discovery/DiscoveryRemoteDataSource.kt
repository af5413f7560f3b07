package com.quavavex.data.discovery

import com.quavavex.data.core.Result
import com.quavavex.service.discovery.Campaign

/**
 * Abstract so a different source can be bound for the repository.
 */
abstract class DiscoveryRemoteDataSource {
    abstract suspend fun getCampaignList(): Result<List<Campaign>>
}

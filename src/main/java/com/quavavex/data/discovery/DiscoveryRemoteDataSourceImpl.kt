/*
 * Fetches the campaign list from the discovery API's lottery data call. getResult wraps the call
 * with the injected error handler so that callers receive a Result instead of handling failures
 * themselves.
 */
package com.quavavex.data.discovery

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.service.discovery.Campaign
import com.quavavex.service.discovery.DiscoveryApiService
import javax.inject.Inject

internal class DiscoveryRemoteDataSourceImpl @Inject constructor(
    private val apiService: DiscoveryApiService,
    private val errorHandler: ErrorResponseHandler
) : DiscoveryRemoteDataSource() {

    override suspend fun getCampaignList(): Result<List<Campaign>> {
        return getResult(
            errorResponseHandler = errorHandler
        ) {
            apiService.getLotteryData()
        }
    }
}

/*
 * Forwards fetchConfig and search unchanged to the Retrofit AlgoliaApi; bodies and status codes
 * reach the caller as Retrofit returned them.
 */
package com.quavavex.service.algolia

import javax.inject.Inject
import retrofit2.Response

class AlgoliaApiServiceImpl @Inject constructor(
    private val api: AlgoliaApi,
) : AlgoliaApiService {
    override suspend fun fetchConfig(viewAs: String, queryType: String): Response<AlgoliaConfig> =
        api.fetchConfig(viewAs, queryType)

    override suspend fun search(request: AlgoliaSearchParams): Response<AlgoliaResponse> =
        api.search(request)
}

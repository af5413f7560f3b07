/*
 * App-facing contract for search config and queries, mirroring AlgoliaApi.
 */
package com.quavavex.service.algolia

import retrofit2.Response

interface AlgoliaApiService {
    suspend fun fetchConfig(viewAs: String, queryType: String): Response<AlgoliaConfig>

    suspend fun search(request: AlgoliaSearchParams): Response<AlgoliaResponse>
}

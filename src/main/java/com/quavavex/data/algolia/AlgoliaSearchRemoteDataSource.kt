/*
 * Declares the two server calls behind search: fetching the configuration for a query type, and
 * running a search with given parameters. Each returns a Result.
 */
package com.quavavex.data.algolia

import com.quavavex.data.core.Result
import com.quavavex.service.algolia.AlgoliaConfig
import com.quavavex.service.algolia.AlgoliaResponse
import com.quavavex.service.algolia.AlgoliaSearchParams

abstract class AlgoliaSearchRemoteDataSource {
    abstract suspend fun fetchConfig(queryType: String): Result<AlgoliaConfig>

    abstract suspend fun search(params: AlgoliaSearchParams): Result<AlgoliaResponse>
}

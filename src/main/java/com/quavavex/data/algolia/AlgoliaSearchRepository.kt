/*
 * Wraps each remote data source call in a cold Flow so callers can collect its result reactively.
 */
package com.quavavex.data.algolia

import com.quavavex.data.core.Result
import com.quavavex.service.algolia.AlgoliaConfig
import com.quavavex.service.algolia.AlgoliaResponse
import com.quavavex.service.algolia.AlgoliaSearchParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AlgoliaSearchRepository(
    private val remoteDataSource: AlgoliaSearchRemoteDataSource,
) {

    /**
     * Nothing is fetched until collection; each collection makes one call and emits its single
     * Result.
     */
    fun fetchConfig(queryType: String): Flow<Result<AlgoliaConfig>> = flow {
        emit(remoteDataSource.fetchConfig(queryType))
    }

    fun search(params: AlgoliaSearchParams): Flow<Result<AlgoliaResponse>> = flow {
        emit(remoteDataSource.search(params))
    }
}

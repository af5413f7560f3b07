/*
 * Gives cached access to AI evaluators by delegating every RepositoryWithCache member to an
 * implementation built on the same remote source, and adds a description lookup.
 */
package com.quavavex.data.aievaluator

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.aievaluator.AiEvaluator
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class AiEvaluatorRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: AiEvaluatorRemoteDataSource,
) : RepositoryWithCache<String, AiEvaluator, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /**
     * Goes straight to the remote source, so these answers are never cached here.
     */
    suspend fun getDescriptions(evaluatorNames: List<String>): Result<List<AiEvaluator>> =
        remoteDataSource.getDescriptions(evaluatorNames)
}

/*
 * Joins one fetch function to a DataSourceMediator. NONE calls the function directly. USE_CACHE
 * and FORCE_REFRESH go through the mediator, which stores successes in the local source keyed by
 * the parameters.
 */
package com.quavavex.data.cache

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One endpoint whose answers are cached by their parameters under the [CacheOption] rules. */
class EndpointWithLocalCache<Parameters, ResultType>(
    private val getNewData: suspend (Parameters) -> Result<ResultType>,
    localDataSource: LocalDataSource<Parameters, ResultType> = InMemoryCache(),
    coroutineScope: CoroutineScope,
) {
    /**
     * The same getNewData serves both the uncached path and the mediator, so both paths ask the
     * server the same way.
     */
    private val mediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource(getNewData),
        localDataSource = localDataSource,
    )

    fun getResults(params: Parameters, cacheOption: CacheOption): Flow<Result<ResultType>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(getNewData(params)) }
        } else {
            mediator.getByKey(params, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    fun refresh(params: Parameters) = mediator.refresh(params)
}

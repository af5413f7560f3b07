/*
 * Key-based repository operations are delegated to RepositoryWithCacheImpl over the remote source.
 * getCurrent adds a read of the single current list. That list has no id, so it goes through its
 * own mediator keyed by Unit, backed by a separate in-memory cache that holds at most that one
 * entry.
 */
package com.quavavex.data.levelsortingquestion

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LevelSortingQuestionListRepository @Inject internal constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: LevelSortingQuestionListRemoteDataSource,
) : RepositoryWithCache<String, LevelSortingQuestionList, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /**
     * This is kept apart from the delegated cache because the current list is stored under Unit,
     * not under a String id.
     */
    private val getCurrentLocalDataSource: LocalDataSource<Unit, LevelSortingQuestionList> = InMemoryCache()
    private val getCurrentMediator = DataSourceMediator<Unit, LevelSortingQuestionList>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { remoteDataSource.current() },
        localDataSource = getCurrentLocalDataSource,
    )

    /**
     * Any option other than NONE goes through the mediator, and the refresh flag passed to it is
     * true only for FORCE_REFRESH.
     */
    fun getCurrent(cacheOption: CacheOption = CacheOption.NONE): Flow<Result<LevelSortingQuestionList>> {
        return if (cacheOption == CacheOption.NONE) {
            // This cold flow calls the API again on every collection and stores nothing in the
            // cache.
            flow {
                emit(remoteDataSource.current())
            }
        } else {
            getCurrentMediator.getByKey(Unit, cacheOption == CacheOption.FORCE_REFRESH)
        }
    }
}

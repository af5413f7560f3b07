/*
 * Serves FreeFirstLessonsInfo keyed by String. It combines the cached operations delegated to
 * RepositoryWithCacheImpl with a separate per-user path that keeps its own InMemoryCache and
 * reaches the same remote source through a mediator.
 */
package com.quavavex.data.freefirstlessonsinfo

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FreeFirstLessonsInfoRepository
@Inject
constructor(
  coroutineScope: CoroutineScope,
  private val remoteDataSource: FreeFirstLessonsInfoRemoteDataSource,
  private val localDataSource: LocalDataSource<String, FreeFirstLessonsInfo>
) : RepositoryWithCache<String, FreeFirstLessonsInfo, ApiRequestData> by RepositoryWithCacheImpl(
  coroutineScope,
  remoteDataSource,
  localDataSource
) {
  // Only the per-user mediator uses this cache. The delegated repository uses localDataSource, so
  // the two caches are never shared.
  private val forUserLocalDataSource = InMemoryCache<String, FreeFirstLessonsInfo>()
  private val forUserMediator =
    DataSourceMediator(
      coroutineScope,
      remoteDataSource = createOneShotSource(remoteDataSource::get),
      localDataSource = forUserLocalDataSource
    )

  // Any option other than NONE goes through the mediator. forceRefresh is true only for
  // FORCE_REFRESH.
  fun get(
    userId: String,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<FreeFirstLessonsInfo>> {
    // NONE skips forUserLocalDataSource entirely, and each collection of the cold flow triggers a
    // new remote call.
    if (cacheOption == CacheOption.NONE) {
      // Directly invoke fetcher without mediator
      return flow { emit(remoteDataSource.get(userId)) }
    }
    // Use mediator
    return forUserMediator.getByKey(key = userId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
  }

  // Acts only on the per-user mediator, not on the delegated repository's cache.
  fun refreshForUser(userId: String) {
    forUserMediator.refresh(userId)
  }
}

/*
 * Serves recently met students through a cache-backed repository. Generic key lookups are
 * delegated to RepositoryWithCacheImpl over the remote source. Per-student lists use a separate
 * DataSourceMediator, which pairs an in-memory cache with a one-shot source that calls
 * remoteDataSource.forStudent. forStudent chooses between a direct remote fetch and the mediator
 * based on the cache option, and refreshForStudent works only through the mediator.
 */
package com.quavavex.data.recentlymetstudent

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.recentlymetstudent.RecentlyMetStudent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecentlyMetStudentRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: RecentlyMetStudentRemoteDataSource,
) : RepositoryWithCache<String, RecentlyMetStudent, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {

    /**
     * This is a fresh instance held only by this repository and keyed by student id. The delegated
     * repository is not given it.
     */
    private val forStudentLocalDataSource: LocalDataSource<String, List<RecentlyMetStudent>> =
        InMemoryCache()

    private val forStudentMediator: DataSourceMediator<String, List<RecentlyMetStudent>> =
        DataSourceMediator(
            coroutineScope,
            createOneShotSource { studentId -> remoteDataSource.forStudent(studentId) },
            forStudentLocalDataSource,
        )

    /** With [CacheOption.NONE] the cache is bypassed and the remote source is queried directly. */
    fun forStudent(
        studentId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<RecentlyMetStudent>>> =
        if (cacheOption == CacheOption.NONE) {
            // With NONE, each collection makes one remote call and emits its single Result.
            // Nothing is written to forStudentLocalDataSource.
            flow { emit(remoteDataSource.forStudent(studentId)) }
        } else {
            // Any other option goes through the mediator, and only FORCE_REFRESH passes true as
            // the refresh flag.
            forStudentMediator.getByKey(studentId, cacheOption == CacheOption.FORCE_REFRESH)
        }

    fun refreshForStudent(studentId: String) {
        // The refresh goes only to the mediator. Flows obtained with CacheOption.NONE emit once
        // and are not fed by it.
        forStudentMediator.refresh(studentId)
    }
}

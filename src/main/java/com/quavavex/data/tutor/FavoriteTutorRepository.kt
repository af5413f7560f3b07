/*
 * Serves a student's favorite tutor either straight from the remote source or through a
 * DataSourceMediator over an InMemoryCache, chosen per call by CacheOption. The generic cached
 * reads come from the delegated RepositoryWithCacheImpl.
 */
package com.quavavex.data.tutor

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.FavoriteTutor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoriteTutorRepository @Inject constructor(
    private val remoteDataSource: FavoriteTutorRemoteDataSource,
    coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, FavoriteTutor, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
) {
    /**
     * Wraps forStudent as a one-shot source keyed by student id. Its cache is separate from the
     * delegate's cache.
     */
    private val forStudentMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { studentId: String -> remoteDataSource.forStudent(studentId) },
        localDataSource = InMemoryCache(),
    )

    fun forStudent(studentId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<FavoriteTutor>> =
        when (cacheOption) {
            // NONE bypasses the mediator, so this path neither reads nor fills its cache. Every
            // other option goes through the mediator and forces a refresh only for FORCE_REFRESH.
            CacheOption.NONE -> flow {
                emit(remoteDataSource.forStudent(studentId))
            }
            else -> forStudentMediator.getByKey(studentId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    fun refreshForStudent(studentId: String) {
        forStudentMediator.refresh(studentId)
    }
}

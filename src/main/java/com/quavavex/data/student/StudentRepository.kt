/*
 * Keeps two mediators, each pairing a one-shot remote call with its own in-memory cache. Both are
 * created once per repository instance and share the injected coroutine scope. The public
 * functions either bypass a mediator or read through it, depending on the cache option.
 */
package com.quavavex.data.student

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.student.AnytimePlanUtilization
import com.quavavex.service.student.CanSeeTiers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Per-student answers, cached by user id. NONE asks the server on each collection and caches
 * nothing; the other options go through the cache, and FORCE_REFRESH asks the server again.
 */
class StudentRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentRemoteDataSource,
) {
    /**
     * The lambda adapts the per-user remote call to the one-shot source shape the mediator
     * expects. This cache belongs to this mediator alone, so utilization and tier answers never
     * share entries.
     */
    private val anytimePlanUtilizationMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { userId: String -> remoteDataSource.anytimePlanUtilization(userId) },
        localDataSource = InMemoryCache(),
    )

    private val canSeeTiersMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { userId: String -> remoteDataSource.canSeeTiers(userId) },
        localDataSource = InMemoryCache(),
    )

    fun anytimePlanUtilization(
        userId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<AnytimePlanUtilization>> =
        if (cacheOption == CacheOption.NONE) {
            // This path goes straight to the remote source, so this answer never enters the cache.
            flow { emit(remoteDataSource.anytimePlanUtilization(userId)) }
        } else {
            // Every option other than NONE reaches here, and only FORCE_REFRESH turns forceRefresh
            // on.
            anytimePlanUtilizationMediator.getByKey(userId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    /**
     * This acts only on the cached path, since a NONE read never goes through this mediator.
     */
    fun refreshAnytimePlanUtilization(userId: String) {
        anytimePlanUtilizationMediator.refresh(userId)
    }

    /**
     * Which tutoring tiers the student can see.
     */
    fun canSeeTiers(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<CanSeeTiers>> =
        if (cacheOption == CacheOption.NONE) {
            // Same split as for utilization: NONE skips canSeeTiersMediator entirely.
            flow { emit(remoteDataSource.canSeeTiers(userId)) }
        } else {
            canSeeTiersMediator.getByKey(userId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }
}

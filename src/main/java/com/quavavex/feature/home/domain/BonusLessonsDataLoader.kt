/*
 * Loads bonus lesson info for whichever user the session currently displays, and lets refresh
 * target that same user. On each new display user id, load drops the previous repository stream,
 * records the id, and forwards the results, wrapping successes in BonusLessonsDomainModel on the
 * default dispatcher. refresh depends on the id that load recorded.
 */
package com.quavavex.feature.home.domain

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class BonusLessonsDataLoader @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    internal val freeFirstLessonsInfoRepository: FreeFirstLessonsInfoRepository,
) : DataLoader<Unit, Result<BonusLessonsDomainModel>> {
    /**
     * This is the last id seen by load's flow, and it stays null until that flow has been
     * collected.
     */
    internal var userId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<BonusLessonsDomainModel>> = userSessionManager.displayUserIdFlow()
        .transformLatest { userId ->
            this@BonusLessonsDataLoader.userId = userId
            // Reads with USE_CACHE, and newer data for the user is requested through refresh.
            emitAll(freeFirstLessonsInfoRepository.get(userId, CacheOption.USE_CACHE))
        }
        .map { result -> result.mapSuccess(::BonusLessonsDomainModel) }
        .flowOn(dispatcherProvider.default())

    override fun refresh() {
        // With no recorded id, the call returns without doing anything.
        userId?.let {
            freeFirstLessonsInfoRepository.refreshForUser(it)
        }
    }
}

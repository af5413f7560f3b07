/*
 * Loads the display user's achievements through the repository on the io dispatcher. It remembers
 * the last user id seen so that refresh can target that user.
 */
package com.quavavex.domain.progress

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.progress.AchievementsRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.progress.Achievements
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The display user's badges: in progress, completed and still locked.
 */
class AchievementsDataLoader @Inject constructor(
    private val achievementsRepository: AchievementsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
) : DataLoader<Unit, Result<Achievements>> {

    /**
     * Set for each user id the load flow receives. It stays null until then, so refresh does
     * nothing before load is collected.
     */
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<Achievements>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            // forceRefresh picks FORCE_REFRESH, otherwise USE_CACHE.
            achievementsRepository.get(userId, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
        }.flowOn(dispatcherProvider.io())

    override fun refresh() {
        userId?.let { achievementsRepository.refreshForUser(it) }
    }
}

/*
 * Streams whether the display user should see IELTS upsells, recording each user id for refresh.
 */
package com.quavavex.domain.user

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Whether the display user is offered the IELTS plans.
 */
class ShowIeltsUpsellsUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
) : DataLoader<Unit, Result<Boolean>> {

    /**
     * Set in the load block and read by refresh, which does nothing while it is null.
     */
    private var userId: String? = null

    /**
     * flowOn applies the IO dispatcher to everything upstream, the id lookup and the repository
     * flow alike; forceRefresh picks FORCE_REFRESH over USE_CACHE.
     */
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<Boolean>> =
        userSessionManager.flowDisplayUserId { id ->
            userId = id
            userRepository.shouldShowIeltsUpsells(
                id,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }.flowOn(dispatcherProvider.io())

    override fun refresh() {
        // Refreshes the answer for the user of the last load.
        userId?.let { userRepository.refreshShouldShowIeltsUpsells(it) }
    }
}

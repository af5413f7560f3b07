/*
 * Streams the display user's remaining IELTS mock test count as a Result and follows whichever
 * user is currently displayed. For each user id, load records the id in userId and relays the
 * repository's stream for that student. A new id cancels the previous stream. refresh reuses the
 * last recorded id, so it has an effect only once load's flow has been collected and has received
 * an id.
 */
package com.quavavex.feature.home.topaction

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * How many IELTS mock tests the display user has left.
 */
class GetIeltsMockTestsLeftDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    private val dispatcher: DispatcherProvider,
) : DataLoader<Unit, Result<Int>> {
    /**
     * Holds the last user id seen by load and is read by refresh. It stays null until load's flow
     * has received an id.
     */
    private var userId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<Int>> =
        userSessionManager.displayUserIdFlow()
            .transformLatest { userId ->
                this@GetIeltsMockTestsLeftDataLoader.userId = userId
                // transformLatest cancels this relay when a new user id arrives, so counts for the
                // previous user stop being emitted. forceRefresh picks FORCE_REFRESH over
                // USE_CACHE for every id seen during this collection, not only the first.
                emitAll(
                    userRepository.getMockTestsLeftForStudent(
                        userId,
                        if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
                    ),
                )
            }
            .flowOn(dispatcher.default())

    override fun refresh() {
        // Does nothing while userId is null.
        userId?.let(userRepository::refreshMockTestsLeftForStudent)
    }
}

/*
 * Loads the displayed user's progress as a flow and restarts the repository query whenever the
 * displayed user id changes. The latest id is stored in a field so that refresh can ask the
 * repository to refresh that user. Until load has been collected and has emitted an id, refresh
 * does nothing.
 */
package com.quavavex.domain.progress

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.progress.ProgressRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.progress.Progress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ProgressStateDataLoader @Inject constructor(
    private val progressRepository: ProgressRepository,
    private val userSessionManager: UserSessionManager,
) : DataLoader<Unit, Result<Progress>> {
    private var userId: String? = null

    override fun load(
        params: Unit,
        forceRefresh: Boolean,
    ): Flow<Result<Progress>> {
        // transformLatest cancels the previous user's repository flow when a new id arrives.
        // forceRefresh applies to every id, not only the first.
        return userSessionManager.displayUserIdFlow().transformLatest { userId ->
            this@ProgressStateDataLoader.userId = userId
            emitAll(
                progressRepository.get(
                    userId = userId,
                    cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
                ),
            )
        }
    }

    override fun refresh() {
        userId?.let { progressRepository.refreshForUser(userId = it) }
    }
}

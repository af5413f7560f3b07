/*
 * Loads the activity feedback list for the user id supplied by the session manager and lets that
 * same user's data be refreshed later; load must have received an id before refresh has any
 * effect.
 */
package com.quavavex.domain.activityfeedback

import com.quavavex.data.activityfeedback.ActivityFeedbackRepository
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.activityfeedback.ActivityFeedback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ActivityFeedbackDataLoader @Inject constructor(
    private val activityFeedbackRepository: ActivityFeedbackRepository,
    private val userSessionManager: UserSessionManager
) : DataLoader<Unit, Result<List<ActivityFeedback>>> {

    /**
     * Last user id handed to load's lambda; it stays null until then, which makes refresh do
     * nothing.
     */
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<ActivityFeedback>>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            // When forceRefresh is true the cache is bypassed; when it is false the repository may
            // serve cached data.
            activityFeedbackRepository.get(
                userId,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
            )
        }

    override fun refresh() {
        userId?.let { activityFeedbackRepository.refreshForUser(it) }
    }
}

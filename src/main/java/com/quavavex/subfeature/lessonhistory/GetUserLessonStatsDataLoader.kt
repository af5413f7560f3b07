/*
 * Loads lesson stats for the display user and one lesson, storing both ids so refresh can repeat
 * the request; refresh does nothing until load has received a user id.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.userlessonstats.UserLessonStatsRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.userlessonstats.UserLessonStats
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserLessonStatsDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val userLessonStatsRepository: UserLessonStatsRepository
): DataLoader<String, Result<List<UserLessonStats>>> {

    /**
     * Both ids are set only inside load's user-id callback and are read by refresh.
     */
    private var lessonId: String? = null
    private var userId: String? = null

    /**
     * forceRefresh picks FORCE_REFRESH instead of USE_CACHE for the repository call.
     */
    override fun load(params: String, forceRefresh: Boolean): Flow<Result<List<UserLessonStats>>> {
        return userSessionManager.flowDisplayUserId { userId ->
            lessonId = params
            this.userId = userId
            userLessonStatsRepository.forUserLesson(
                userId,
                params,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
            )
        }
    }

    override fun refresh() {
        val uid = userId ?: return
        // lessonId is set just before userId in load, so once uid is present it holds the last
        // loaded lesson.
        userLessonStatsRepository.refreshForStudent(uid, lessonId)
    }
}

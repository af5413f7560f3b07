/*
 * Streams the display user's recently met students from the repository. It keeps the user id of
 * the last load so that refresh can ask the repository to reload that same student's list.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.recentlymetstudent.RecentlyMetStudent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The students the display user met in lessons lately.
 */
class RecentlyMetStudentsForUserDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val recentlyMetStudentRepository: RecentlyMetStudentRepository,
) : DataLoader<Unit, Result<List<RecentlyMetStudent>>> {

    /**
     * Last id handed to the load block; null until the block first runs, and refresh does nothing
     * while it is null.
     */
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<RecentlyMetStudent>>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            // A forceRefresh of true maps to FORCE_REFRESH and false maps to USE_CACHE.
            recentlyMetStudentRepository.forStudent(
                userId,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }

    override fun refresh() {
        userId?.let { recentlyMetStudentRepository.refreshForStudent(it) }
    }
}

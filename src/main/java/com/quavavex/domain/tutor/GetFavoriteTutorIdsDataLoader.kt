/*
 * Maps the repository's favorite tutor record for the display user to a set of tutor ids. The
 * student id is stored inside the load block, where refresh picks it up.
 */
package com.quavavex.domain.tutor

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The ids of the display user's saved tutors; [refresh] asks the server again for the last user
 * loaded.
 */
class GetFavoriteTutorIdsDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val favoriteTutorRepository: FavoriteTutorRepository,
) : DataLoader<Unit, Result<Set<String>>> {

    private var studentId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<Set<String>>> =
        userSessionManager.flowDisplayUserId { id ->
            studentId = id
            // toSet drops duplicate ids, so [t1, t2, t1] becomes {t1, t2}; only success values are
            // converted by mapSuccess.
            favoriteTutorRepository.forStudent(
                id,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            ).map { result -> result.mapSuccess { it.tutorIds.toSet() } }
        }

    override fun refresh() {
        // Does nothing until a load has recorded a student id.
        studentId?.let { favoriteTutorRepository.refreshForStudent(it) }
    }
}

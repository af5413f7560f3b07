/*
 * Streams the display user's saved tutor ids as a list, read from the favorite tutor repository
 * with the cache allowed.
 */
package com.quavavex.domain.tutor

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The ids of the tutors the display user saved.
 */
class GetFavoriteTutorsUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val favoriteTutorRepository: FavoriteTutorRepository,
) {
    /**
     * Unlike GetFavoriteTutorIdsDataLoader, this keeps the list as given, duplicates included, and
     * offers no forced or manual refresh.
     */
    operator fun invoke(): Flow<Result<List<String>>> =
        userSessionManager.flowDisplayUserId { studentId ->
            favoriteTutorRepository.forStudent(studentId, CacheOption.USE_CACHE)
                .map { result -> result.mapSuccess { it.tutorIds } }
        }
}

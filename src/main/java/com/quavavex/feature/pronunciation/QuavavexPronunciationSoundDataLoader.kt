/*
 * Loads up to MAX_NUM_OF_SOUNDS pronunciation sounds for the displayed user from the repository.
 * It runs a new query whenever the session emits a user id. load stores the latest id in a field
 * that refresh reads, so refresh does nothing until load's flow has emitted an id.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.camblypronunciationsound.QuavavexPronunciationSoundRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QuavavexPronunciationSoundDataLoader @Inject constructor(
    private val quavavexPronunciationSoundRepository: QuavavexPronunciationSoundRepository,
    private val userSessionManager: UserSessionManager
) : DataLoader<Unit, Result<List<QuavavexPronunciationSound>>> {
    private var studentId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<QuavavexPronunciationSound>>> {
        return userSessionManager.flowDisplayUserId { studentId ->
            this@QuavavexPronunciationSoundDataLoader.studentId = studentId
            // When forceRefresh is true, this passes FORCE_REFRESH, and otherwise USE_CACHE;
            // refresh passes the same limit.
            quavavexPronunciationSoundRepository.getForUser(
                userId = studentId,
                limit = MAX_NUM_OF_SOUNDS,
                cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
            )
        }
    }

    /**
     * Reuses the id stored by load and does not ask the session again; if the id is null, it skips
     * the refresh.
     */
    override fun refresh() {
        studentId?.let { studentId ->
            quavavexPronunciationSoundRepository.refreshGetForUser(studentId, MAX_NUM_OF_SOUNDS)
        }
    }

    companion object {
        private const val MAX_NUM_OF_SOUNDS = 5
    }
}

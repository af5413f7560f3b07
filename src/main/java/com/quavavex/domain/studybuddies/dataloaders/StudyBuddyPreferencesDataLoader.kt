/*
 * Supplies the current user's study buddy preferences through getOrCreate, picking FORCE_REFRESH
 * or USE_CACHE from forceRefresh. load records the user id handed to its lambda. refresh then
 * calls refreshGetOrCreate with that id.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studybuddypreferences.StudyBuddyPreferencesRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferences
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class StudyBuddyPreferencesDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studyBuddyPreferencesRepository: StudyBuddyPreferencesRepository,
) : DataLoader<Unit, Result<StudyBuddyPreferences>> {

    /**
     * Set only inside load's lambda, so it stays null until that lambda runs, and refresh does
     * nothing while it is null.
     */
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<StudyBuddyPreferences>> {
        return userSessionManager.flowDisplayUserId {
            userId = it
            studyBuddyPreferencesRepository.getOrCreate(
                it,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
            )
        }
    }

    override fun refresh() {
        userId?.let {
            studyBuddyPreferencesRepository.refreshGetOrCreate(it)
        }
    }
}

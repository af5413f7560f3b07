/*
 * Loads the display user's curriculum category as a flow by passing each user id from the session
 * to the shared repository.
 */
package com.quavavex.domain.curriculum

import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CurriculumCategoryDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val repository: CurriculumCategoryRepository
) : DataLoader<Unit, Result<String>> {
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<String>> {
        // Ignores params and forceRefresh, and records the latest id seen before it queries the
        // repository.
        return userSessionManager.flowDisplayUserId { id ->
            userId = id
            repository.getCurriculumCategory(id)
        }
    }

    override fun refresh() {

    }
}

/*
 * Loads course recommendations for whichever user is displayed, restarting for each new user id,
 * and lets refresh request them again.
 */
package com.quavavex.feature.home.course

import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.curriculum.Curriculum
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The courses recommended to the display user; empty when they can't be loaded.
 */
class CurriculumRecsDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    internal val curriculumRepository: CurriculumRepository,
) : DataLoader<Unit, List<Curriculum>> {
    /**
     * refresh reads this value and does nothing while it is null.
     */
    internal var userId: String? = null

    /**
     * transformLatest cancels the work for the previous user as soon as a new display user id
     * arrives, and forceRefresh passes unchanged to emitCurriculumRecs together with this loader.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<List<Curriculum>> =
        userSessionManager.displayUserIdFlow().transformLatest { userId ->
            emitCurriculumRecs(this@CurriculumRecsDataLoader, forceRefresh, userId)
        }

    override fun refresh() {
        userId?.let(curriculumRepository::refreshRecs)
    }
}

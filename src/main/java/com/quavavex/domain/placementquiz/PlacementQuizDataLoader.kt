package com.quavavex.domain.placementquiz

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.aiuserassessment.AiUserAssessment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The display user's placement quiz, or null while none is loaded (no quiz yet, still loading or
 * failed).
 */
class PlacementQuizDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    internal val aiUserAssessmentRepository: AiUserAssessmentRepository,
) : DataLoader<Unit, AiUserAssessment?> {

    /**
     * The last user whose quiz was loaded; refresh() does nothing before the first load.
     */
    internal var userId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<AiUserAssessment?> {
        val transform = PlacementQuizLoadTransform(this, forceRefresh)
        return userSessionManager.displayUserIdFlow().transformLatest { transform(this, it) }
    }

    override fun refresh() {
        userId?.let { aiUserAssessmentRepository.refreshPlacementQuiz(studentId = it) }
    }
}

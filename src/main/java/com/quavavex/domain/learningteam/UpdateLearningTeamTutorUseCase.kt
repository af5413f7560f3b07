/*
 * Exposes three changes to the learning team through the repository. Adding a tutor runs the
 * repository call inside the lambda given to mapDisplayUserId and returns a Flow. Removing an
 * entry and editing notes switch to the default dispatcher and return a single Result.
 */
package com.quavavex.domain.learningteam

import com.quavavex.data.core.Result
import com.quavavex.data.learningteam.LearningTeamRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.mapDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.learningteam.LearningTeam
import com.quavavex.service.learningteam.LearningTeamNotes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Mutation use case for the learning team. Resolves the display user id where needed and
 * delegates to [LearningTeamRepository].
 */
class UpdateLearningTeamTutorUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val learningTeamRepository: LearningTeamRepository,
) {
    /**
     * The lambda receives displayUserId and passes it with tutorId to the repository. No
     * dispatcher switch happens here, unlike the other two methods.
     */
    suspend fun addToLearningTeam(tutorId: String): Flow<Result<LearningTeam>> =
        userSessionManager.mapDisplayUserId { displayUserId ->
            learningTeamRepository.addToLearningTeam(
                displayUserId,
                tutorId,
            )
        }

    suspend fun removeFromLearningTeam(learningTeamId: String): Result<LearningTeam> =
        withContext(dispatcherProvider.default()) {
            // Only the learning team entry id is needed here, so the session user is not looked
            // up.
            learningTeamRepository.removeFromLearningTeam(learningTeamId)
        }

    suspend fun updateNotes(learningTeamId: String, notes: String): Result<LearningTeam> =
        withContext(dispatcherProvider.default()) {
            // The raw notes string is wrapped in LearningTeamNotes before it reaches the
            // repository.
            learningTeamRepository.updateNotes(learningTeamId, LearningTeamNotes(notes))
        }
}

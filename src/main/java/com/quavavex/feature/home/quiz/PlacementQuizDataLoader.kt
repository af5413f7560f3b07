/*
 * Streams the placement quiz for whichever user is currently displayed, and restarts the
 * repository request each time that user id changes. The latest id is kept in a field so that
 * refresh can reach the same user later. refresh only acts once load has been collected and has
 * received an id.
 */
package com.quavavex.feature.home.quiz

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.utils.addImmediateNull
import com.quavavex.service.aiuserassessment.AiUserAssessment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class PlacementQuizDataLoader
    @Inject
    constructor(
        private val userSessionManager: UserSessionManager,
        private val aiUserAssessmentRepository: AiUserAssessmentRepository
    ) : DataLoader<Unit, AiUserAssessment> {
        // Written by the collector in load and read by refresh. It stays null until the first id
        // arrives, so an earlier refresh does nothing.
        private var userId: String? = null

        override fun load(
            params: Unit,
            forceRefresh: Boolean
        ): Flow<AiUserAssessment?> {
            // transformLatest cancels the quiz request for the previous user as soon as a new id
            // arrives.
            return userSessionManager.displayUserIdFlow().transformLatest { uid ->
                userId = uid
                // Any result other than Result.Success is emitted as null, so failures reach
                // collectors as a missing quiz and do not end the flow.
                aiUserAssessmentRepository.getPlacementQuiz(
                    studentId = uid,
                    cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
                ).addImmediateNull().mapLatest { result ->
                    if (result is Result.Success) result.data else null
                }.let { emitAll(it) }
            }
        }

        override fun refresh() {
            userId?.let { uid ->
                aiUserAssessmentRepository.refreshPlacementQuiz(
                    studentId = uid
                )
            }
        }
    }

/*
 * Streams a lesson's corrective feedback for the current display user as results, adding the
 * lesson's corrections once the feedback is completed. load records the lesson and user ids it is
 * working with, and refresh reuses those recorded ids to reload both repositories, so refresh has
 * no effect until load has run.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRepository
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.correctivefeedback.CorrectiveFeedback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CorrectiveFeedbackDomainModelDataLoader @Inject constructor(
    private val correctiveFeedbackRepository: CorrectiveFeedbackRepository,
    internal val correctiveFeedbackCorrectionRepository: CorrectiveFeedbackCorrectionRepository,
    private val userSessionManager: UserSessionManager,
) : DataLoader<String, Result<CorrectiveFeedbackDomainModel>> {
    var lessonId: String? = null
    var userId: String? = null

    override fun load(params: String, forceRefresh: Boolean): Flow<Result<CorrectiveFeedbackDomainModel>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.lessonId = params
            this.userId = userId
            // transformLatest cancels the inner stream whenever a new feedback value arrives, so
            // corrections started for an earlier feedback state stop emitting once its status
            // changes.
            correctiveFeedbackRepository.getOrCreate(params, userId).transformLatest { correctiveFeedback ->
                emitAll(correctiveFeedback.flatMapToFlow { feedback ->
                    // Corrections are only loaded for completed feedback.
                    if (feedback.status != CorrectiveFeedback.Status.COMPLETED) {
                        // Any status other than COMPLETED emits exactly one success that holds the
                        // feedback without corrections.
                        flowOf(CorrectiveFeedbackDomainModel(feedback).wrapInSuccess())
                    } else {
                        // Each correction result is mapped with mapSuccess, which builds a domain
                        // model pairing the current feedback with the loaded corrections.
                        correctiveFeedbackCorrectionRepository.forUserLesson(params, userId)
                            .map { correctionResult ->
                                correctionResult.mapSuccess { corrections ->
                                    CorrectiveFeedbackDomainModel(feedback, corrections)
                                }
                            }
                    }
                })
            }
        }

    override fun refresh() {
        // Returns early when load has not yet stored a lesson id or user id.
        val lessonId = lessonId ?: return
        val userId = userId ?: return

        // Both repositories are refreshed with the same lesson and user ids, so the feedback and
        // its corrections reload together.
        correctiveFeedbackRepository.refreshGetOrCreate(lessonId, userId)
        correctiveFeedbackCorrectionRepository.refreshForUserLesson(lessonId, userId)
    }
}

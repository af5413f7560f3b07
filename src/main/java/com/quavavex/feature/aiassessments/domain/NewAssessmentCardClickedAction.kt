/*
 * Asks the repository to create a quiz on the IO dispatcher and maps the result to one of three
 * outcomes. A success yields the new quiz id. An API error whose error data holds a
 * nextAvailableDate that Moshi reads as an Instant yields the limit outcome, and any other result
 * fails.
 */
package com.quavavex.feature.aiassessments.domain

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.core.Action
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.squareup.moshi.Moshi
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Starts a new speaking quiz. The server refuses one while the student's quota is used up and
 * then tells when the next one can be taken.
 */
class NewAssessmentCardClickedAction @Inject constructor(
    private val moshi: Moshi,
    private val dispatcherProvider: DispatcherProvider,
    private val aiUserAssessmentRepository: AiUserAssessmentRepository,
) : Action<Unit, NewAssessmentCardClickedAction.Outcome> {

    sealed class Outcome {
        data class Started(val assessmentId: String) : Outcome()
        data class LimitReached(val nextAvailableDate: Instant) : Outcome()
        data object Failed : Outcome()
    }

    override suspend fun execute(params: Unit): Outcome = withContext(dispatcherProvider.io()) {
        // An API error with no data, without that key, or with a value the adapter turns into null
        // falls through the elvis operator to Failed.
        when (val result = aiUserAssessmentRepository.create()) {
            is Result.Success -> Outcome.Started(result.data.id)
            is Result.ApiError -> result.error?.data?.get(NEXT_AVAILABLE_DATE)
                ?.let { moshi.adapter(Instant::class.java).fromJsonValue(it) }
                ?.let { Outcome.LimitReached(it) }
                ?: Outcome.Failed
            else -> Outcome.Failed
        }
    }

    private companion object {
        const val NEXT_AVAILABLE_DATE = "nextAvailableDate"
    }
}

/*
 * Looks up the description of one evaluator by name on the IO dispatcher, asking the repository
 * for a one-item list.
 */
package com.quavavex.subfeature.aiassessment.domain

import com.quavavex.data.aievaluator.AiEvaluatorRepository
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.aievaluator.AiEvaluator
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Fetches the description of the evaluator that graded an answer. */
class ShowEvaluatorInfoAction @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val aiEvaluatorRepository: AiEvaluatorRepository,
) {
    suspend operator fun invoke(evaluationName: String): Result<AiEvaluator?> =
        withContext(dispatcherProvider.io()) {
            // Only an evaluator whose name matches exactly is returned; a list without one gives
            // null instead of another evaluator.
            aiEvaluatorRepository.getDescriptions(listOf(evaluationName))
                .mapSuccess { evaluators -> evaluators.firstOrNull { it.evaluationName == evaluationName } }
        }
}

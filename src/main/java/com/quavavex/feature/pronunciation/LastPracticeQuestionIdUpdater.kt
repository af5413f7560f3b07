/*
 * Writes the data of a successful result into the model's last practice question ID flow.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.MutableStateFlow

internal class LastPracticeQuestionIdUpdater(private val model: PronunciationPracticeSubViewModel) {

    /**
     * Throws ClassCastException if that flow is not a MutableStateFlow.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(nextGroup: Result.Success<String>) {
        (model.lastPracticeQuestionId as MutableStateFlow<String?>).value = nextGroup.data
    }
}

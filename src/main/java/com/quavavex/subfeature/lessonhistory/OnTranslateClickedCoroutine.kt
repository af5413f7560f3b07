/*
 * Translates each translatable feedback item and stores the results in the info page's feedback
 * state. All async jobs start before the state update, so translations run concurrently and the
 * update waits for the whole batch.
 */
package com.quavavex.subfeature.lessonhistory

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal class OnTranslateClickedCoroutine(
    private val feedbackItems: List<FeedbackItem.Translatable>,
    private val model: LessonV2HistoryDetailsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // One deferred per item, in the same order as feedbackItems.
        val deferredItems = feedbackItems.map { item ->
            scope.async {
                translateFeedbackItem(
                    model,
                    item,
                )
            }
        }

        // Translations are awaited only when a feedback state is present to receive them
        model._uiState.update { state ->
            val feedbackUiState = state.infoPageUiState?.feedbackUiState
            // awaitAll returns results in list order, so translated items line up with
            // feedbackItems; if update retries its lambda, awaiting completed deferreds again
            // yields the same results.
            state.copy(infoPageUiState = state.infoPageUiState?.copy(
                    feedbackUiState = feedbackUiState?.copy(
                        translatedFeedbackItems = deferredItems.awaitAll().toPersistentList()
                    ))
            )
        }
    }
}

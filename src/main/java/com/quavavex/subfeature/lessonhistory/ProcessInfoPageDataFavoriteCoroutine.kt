/*
 * Marks or unmarks the lesson's tutor as a favorite and, only on a successful result, reloads
 * lesson details and sets the saved message.
 */
package com.quavavex.subfeature.lessonhistory

import kotlinx.coroutines.flow.update

internal class ProcessInfoPageDataFavoriteCoroutine(
    private val model: LessonV2HistoryDetailsViewModel,
    private val outcome: GetLessonV2DetailsOutcome,
    private val checked: Boolean
) {
    suspend operator fun invoke() {
        model.updateFavoriteTutorUseCase(outcome.tutorId, checked)
            .mapSuccess { updateLessonStateAfterFavorite(model, checked) }
    }

    private fun updateLessonStateAfterFavorite(model: LessonV2HistoryDetailsViewModel, checked: Boolean) {
        // Called before the message is set, so the reload starts from the new favorite state.
        model.loadLessonDetails()
        model._uiState.update {
            it.copy(
                saved = if (checked) {
                    // checked true shows the saved text; false shows the removed-from-saved text.
                    model.resource.saved
                } else {
                    model.resource.removeFromSaved
                }
            )
        }
    }
}

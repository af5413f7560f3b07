package com.quavavex.subfeature.lessonhistory

import com.quavavex.uicomponent.BinaryRating
import kotlinx.collections.immutable.ImmutableList

/**
 * The tutor's feedback on the info page: its items and the student's rating of each part.
 */
data class FeedbackUiState(
    val feedbackItems: ImmutableList<FeedbackItem>,
    val didWellRating: BinaryRating?,
    val couldImproveRating: BinaryRating?,
    val nextStepsRating: BinaryRating?,
    val onDidWellRated: (BinaryRating) -> Unit,
    val onCouldImproveRated: (BinaryRating) -> Unit,
    val onNextStepsRated: (BinaryRating) -> Unit,
    val onTranslateClicked: (List<FeedbackItem.Translatable>) -> Unit,
)

package com.quavavex.feature.pronunciation

import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserver

/**
 * The evaluation observer of the question being answered.
 */
data class ObserverWithQuestionId(
    val observer: SpeakAloudEvaluationObserver,
    val questionId: String,
)

package com.quavavex.subfeature.lessonhistory

import com.quavavex.domain.translate.TranslateState

/**
 * A correction's translation: its state and, once fetched, the translated reasoning (kept while
 * the card shows the original again).
 */
data class FeedbackTranslationStatus(
    val state: TranslateState,
    val translation: String? = null,
)

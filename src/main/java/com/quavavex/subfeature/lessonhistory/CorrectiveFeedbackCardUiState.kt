/*
 * Carries the text and callbacks one corrective feedback card displays; optional fields default to
 * null, false or no-op lambdas.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.domain.translate.TranslateState

/**
 * Translated reasoning stays null until supplied.
 */
data class CorrectiveFeedbackCardUiState(
    val category: String,
    val translateState: TranslateState,
    val sentence: String,
    val correction: String,
    val reasoning: String,
    val reasoningTranslated: String? = null,
    val isReported: Boolean = false,
    val workOn: WorkOn? = null,
    val onReportClicked: () -> Unit = {},
    val onTranslateClicked: () -> Unit = {}
)

package com.quavavex.feature.home.quiz.level

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.uicomponent.quiz.SpeakingQuizCard

/**
 * The student's speaking level and quiz scores on the IA dashboard; a tap opens the quiz result.
 */
@Composable
fun SpeakingQuizSection(
    uiState: SpeakingQuizSectionUiState,
    modifier: Modifier = Modifier,
) {
    SpeakingQuizCard(
        headline = uiState.headline,
        stats = uiState.stats,
        modifier = modifier,
        onClick = uiState.onClick,
    )
}

/*
 * Renders the speaking quiz upsell as a SpeakingQuizCard, passing the state's headline, stats and
 * click handler straight through with no changes. A preview shows the card with placeholder
 * scores.
 */
package com.quavavex.feature.home.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.quiz.SpeakingQuizCard
import com.quavavex.uicomponent.quiz.SpeakingQuizStat
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SpeakingQuizUpsell(
    uiState: SpeakingQuizUpsellUiState,
    modifier: Modifier = Modifier,
) {
    SpeakingQuizCard(
        headline = uiState.headline,
        stats = uiState.stats,
        modifier = modifier,
        onClick = uiState.onClick,
    )
}

/**
 * The preview has three level rows, each with a "--" score, leaves onClick at the state's default,
 * and draws the card on a gray background with padding.
 */
@Composable
private fun SpeakingQuizUpsellPreview() {
    SpeakingQuizUpsell(
        uiState = SpeakingQuizUpsellUiState(
            headline = "Proficient",
            stats = persistentListOf(
                SpeakingQuizStat(score = "--", title = "Beginner"),
                SpeakingQuizStat(score = "--", title = "Intermediate"),
                SpeakingQuizStat(score = "--", title = "Advanced"),
            ),
        ),
        modifier = Modifier
            .background(Colors.gray100)
            .padding(all = Spacing.spacing400),
    )
}

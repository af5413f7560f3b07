/*
 * Shows the results screen after a pronunciation practice quiz. The caller passes in
 * VocabQuizCompletionUiState and FeedbackUiState, and user clicks go back out through the
 * callbacks those states hold. A full-screen gray Box shows a centered spinner while the state is
 * loading. Otherwise it shows a scrolling list with the score card, a confetti row of accurately
 * pronounced words and an optional feedback card. The done button is drawn in both branches.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackCard
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackUiState
import com.quavavex.syntax.components.WordConfettiGridColorSet
import com.quavavex.syntax.components.WordConfettiRow
import com.quavavex.syntax.components.WordConfettiSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

@Composable
fun PronunciationPracticeCompletionScreen(
    uiState: VocabQuizCompletionUiState,
    feedbackUiState: FeedbackUiState,
    modifier: Modifier = Modifier,
) {
    // The Box stacks its children. The done button is emitted last, so it draws above the list at
    // the bottom edge and does not take up layout space in it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize(),
    ) {
        // While loading, no result content is composed at all. Only the spinner shows, and the
        // done button below stays visible and clickable.
        if (uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp).align(Alignment.Center),
                color = Colors.gray900,
                strokeWidth = 2.dp,
            )
        } else {
            PronounceResult(uiState, feedbackUiState)
        }

        // This sits outside the if/else, so the done button is drawn whether or not isLoading is
        // true.
        QuizDoneButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = uiState.onDoneClicked,
        )
    }
}

/**
 * Lays out the result as three lazy items in a fixed order: score card, pronounced words and
 * feedback.
 */
@Composable
fun PronounceResult(
    uiState: VocabQuizCompletionUiState,
    feedbackUiState: FeedbackUiState,
) {
    LazyColumn(modifier = Modifier.padding(Spacing.spacing400)) {
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(Colors.white)
                    .padding(Spacing.spacing400),
            ) {
                Image(
                    painterResource(id = R.drawable.confetti),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                HeightSpacer(Spacing.spacing200)
                Text(
                    text = stringResource(com.quavavex.common.R.string.great_practice),
                    style = Typography.Heading400.regular(),
                )
                Text(
                    text = stringResource(com.quavavex.common.R.string.accurately_pronounced_words),
                    color = Colors.gray700,
                    style = Typography.Size200.regular(),
                )
                // correctCount is already a string, such as "5/5" in the preview, so it is shown
                // as-is with no counting or formatting here.
                Text(
                    text = uiState.correctCount,
                    style = Typography.Heading900.regular(),
                )
            }
        }
        item {
            CorrectWords(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.white)
                    .padding(Spacing.spacing400),
                uiState = uiState,
            )
        }
        // The third item is always emitted. When showFeedbackCard is false it just composes
        // nothing.
        item {
            if (feedbackUiState.showFeedbackCard) {
                FeedbackCard(
                    modifier = Modifier.padding(vertical = Spacing.spacing400),
                    onThumbUpClicked = feedbackUiState.onPositiveFeedback,
                    onThumbDownClicked = feedbackUiState.onNegativeFeedback,
                )
            }
        }
    }
}

/**
 * Draws the pronounced words only when there are any. The caller's modifier, with its white
 * background and padding, goes on the row itself, so an empty list leaves no white box behind.
 */
@Composable
fun CorrectWords(
    modifier: Modifier,
    uiState: VocabQuizCompletionUiState,
) {
    if (uiState.accuratelyPronouncedWords.isNotEmpty()) {
        // The index lies in 0..2 and is stored with rememberSaveable. It therefore also survives
        // configuration changes, until the list empties and this branch leaves composition.
        WordConfettiRow(
            words = uiState.accuratelyPronouncedWords,
            // A palette is picked at random once and kept across recompositions.
            colorSet = listOf(
                WordConfettiGridColorSet.Warm,
                WordConfettiGridColorSet.Cool,
                WordConfettiGridColorSet.Neutral,
            ).let { it[rememberSaveable { it.indices.random() }] },
            modifier = modifier,
            size = WordConfettiSize.Size300,
        )
    }
}

@Composable
@Preview
private fun PronunciationPracticeCompletionScreenPreview() {
    // Only skillType, correctCount and the word list are given. isLoading, onDoneClicked and the
    // feedback callbacks keep their constructor defaults.
    PronunciationPracticeCompletionScreen(
        uiState = VocabQuizCompletionUiState(
            skillType = SkillType.PRONUNCIATION,
            correctCount = "5/5",
            accuratelyPronouncedWords = persistentListOf("apple", "banana", "cherry", "date", "elderberry"),
        ),
        feedbackUiState = FeedbackUiState(
            showFeedbackCard = true,
        ),
    )
}

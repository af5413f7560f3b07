/*
 * Shows the result screen for a finished vocabulary quiz, drawn entirely from a
 * VocabQuizCompletionUiState passed in by the caller. While the state is loading it shows only a
 * centered spinner; otherwise it shows a scrollable column holding a white card with confetti, the
 * heading and the correct-answer count, followed by a full-width Done button. The Done button
 * hands control back through the state's onDoneClicked callback. A component impression is logged
 * through LoggingViewModel once, when the screen first enters composition.
 */
package com.quavavex.feature.vocab.vocabpractice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.vocab.LoggingTags
import com.quavavex.feature.vocab.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun VocabQuizCompletionScreen(
    uiState: VocabQuizCompletionUiState,
    modifier: Modifier = Modifier,
    loggingViewModel: LoggingViewModel = hiltViewModel(),
) {
    // While loading, heading and correctCount are not read, so their values do not matter until
    // isLoading turns false.
    if (uiState.isLoading) {
        // The caller's modifier applies only to the outer container of each branch, and inner
        // elements start from a fresh Modifier.
        Box(
            modifier = modifier
                .background(Colors.gray100)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The explicit Center alignment overrides the Box's TopStart default, so the spinner
            // sits in the middle of the screen.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                strokeWidth = 2.dp,
                color = Colors.gray900,
            )
        }
    } else {
        Column(
            modifier = modifier
                .background(Colors.gray100)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Padding comes before background here, so the white rounded card is inset from the
            // gray page by the padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing600)
                    .background(Colors.white, shape = RoundedCornerShape(CornerRounding.radius_medium)),
            ) {
                // With a null contentDescription the confetti is treated as decorative, and
                // FillWidth scales it to the card width while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.confetti),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                HeightSpacer(Spacing.spacing400)
                Column(
                    modifier = Modifier.padding(
                        start = Spacing.spacing600,
                        end = Spacing.spacing600,
                        bottom = Spacing.spacing600,
                    ),
                ) {
                    Text(text = uiState.heading, style = Typography.Heading400.regular())
                    HeightSpacer(Spacing.spacing400)
                    Text(
                        text = stringResource(com.quavavex.common.R.string.number_of_correct_answers),
                        color = Colors.gray700,
                        style = Typography.Size000.allCaps(),
                    )
                    HeightSpacer(Spacing.spacing100)
                    // correctCount is shown exactly as the state provides it, for example "5/5" in
                    // the preview, so any formatting happens where the state is built.
                    Text(text = uiState.correctCount, style = Typography.Heading900.regular())
                }
            }
            Spacer(Modifier.weight(1f))
            Divider()
            Button(
                text = stringResource(com.quavavex.common.R.string.done),
                onClick = loggedOnClick(LoggingTags.DONE_BUTTON) {
                    uiState.onDoneClicked()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing600,
                        vertical = Spacing.spacing400,
                    ),
                size = ButtonSize.Large,
            )
        }
    }

    // The Unit key starts the effect once per entry into composition, so the impression is logged
    // even if the screen first appears in its loading state, and it is not logged again when
    // loading finishes.
    LaunchedEffect(Unit) {
        loggingViewModel.logComponentImpression(
            LoggingTags.VOCABULARY_PRACTICE_RESULT,
            SurfaceTag.VOCABULARY_FLASH_CARDS,
        )
    }
}

@Preview
@Composable
private fun VocabQuizCompletionScreenPreview() {
    // The preview leaves out isLoading and onDoneClicked, so those state fields must have default
    // values, and loggingViewModel falls back to hiltViewModel().
    VocabQuizCompletionScreen(
        VocabQuizCompletionUiState(
            heading = "Nice job, Sam!",
            correctCount = "5/5",
        ),
    )
}

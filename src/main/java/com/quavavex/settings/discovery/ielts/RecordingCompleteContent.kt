/*
 * Draws the screen shown after a spoken answer has been recorded. RecordingCompleteContent reads
 * everything it shows from a QuestionUiState.RecordingCompleted and sends every user action out
 * through callbacks, so the caller owns all state apart from scroll position. The layout has three
 * stacked parts: the question header, a scrolling body with the AI review, the user's answer and
 * the AI polish card, and a fixed bottom bar with retry and done buttons. LoadingDots fills the
 * review area while a review is loading. AiPolishView is an expandable card that asks for a
 * polished answer only when it has none, then offers to save it as a draft. The two previews
 * render sample states with mock data.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.ExpandableView

/**
 * Every callback defaults to a no-op, so previews and tests can call this with only a state.
 * Nothing is remembered here apart from the scroll state, so each recomposition reflects the
 * latest uiState.
 */
@Composable
internal fun RecordingCompleteContent(
    uiState: QuestionUiState.RecordingCompleted,
    modifier: Modifier = Modifier,
    onPlayAudio: () -> Unit = {},
    onAiPolish: () -> Unit = {},
    onSaveDraft: () -> Unit = {},
    onRetry: () -> Unit = {},
    onDone: () -> Unit = {},
) {
    Column(modifier) {
        QuestionDetailHeadView(
            title = uiState.question.title,
            description = uiState.question.detail,
            modifier = Modifier.padding(20.dp),
            shape = RoundedCornerShape(CornerRounding.radius_large),
        )

        // weight(1f) gives the body only the height left after the header and the bottom bar. This
        // keeps the retry and done buttons on screen while the body scrolls inside that space.
        Box(modifier = Modifier.weight(1f)) {
            // The background is applied before the padding, so the white fills the 20dp inset. The
            // scroll comes after the padding, so the inset stays fixed around the scrolled
            // content. Only the top corners are rounded because the bottom edge meets the divider
            // of the button bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Colors.white,
                        shape = RoundedCornerShape(
                            topStart = CornerRounding.radius_large,
                            topEnd = CornerRounding.radius_large,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        ),
                    )
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(R.string.ielts_question_well_done),
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    style = Typography.Size300.bold()
                )

                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(
                            color = Colors.yellow200,
                            shape = RoundedCornerShape(CornerRounding.radius_large),
                        )
                        .padding(20.dp),
                ) {
                    Image(
                        painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_cambio_logo_24),
                        contentDescription = "",
                        modifier = Modifier.clip(CircleShape)
                    )

                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.ielts_question_camai),
                            modifier = Modifier.padding(start = 6.dp, top = 2.dp, bottom = 4.dp),
                            color = Colors.yellow900,
                            style = Typography.Size200.bold()
                        )

                        // The flag takes priority over the text. While isLoadingAiReview is true
                        // the dots show even if aiReview is already set, and once it is false a
                        // null review renders as an empty Text rather than removing the line.
                        if (uiState.isLoadingAiReview) {
                            LoadingDots()
                        } else {
                            Text(
                                text = uiState.aiReview ?: "",
                                modifier = Modifier.padding(start = 6.dp),
                                color = Colors.yellow900,
                                style = Typography.Size100.regular()
                            )
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(
                            color = Colors.gray100,
                            shape = RoundedCornerShape(CornerRounding.radius_large),
                        )
                        .padding(20.dp),
                ) {
                    Row(
                        modifier = Modifier,
                    ) {
                        Text(
                            text = stringResource(R.string.ielts_question_my_answer),
                            modifier = Modifier.weight(1f),
                            color = Colors.gray900,
                            style = Typography.Size300.bold(),
                        )

                        // This button only reports the tap. Playback and the audioPlaying flag are
                        // handled elsewhere, and the icon tint follows that flag: orange while
                        // playing and gray700 otherwise.
                        IconButton(
                            onClick = { onPlayAudio() },
                            modifier = Modifier
                                .size(24.dp)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_play_sound),
                                contentDescription = "",
                                tint = if (uiState.audioPlaying) Colors.orange else Colors.gray700,
                            )
                        }
                    }

                    // A null myAnswer shows as empty text, so the "my answer" box keeps its layout
                    // with no transcript.
                    Text(
                        text = uiState.myAnswer ?: "",
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }

                // isExpanded is not passed, so the card uses its default of false and starts
                // collapsed. Its loading, content and saved states all come from uiState.
                AiPolishView(
                    aiAnswer = uiState.aiAnswer,
                    isAnswerSaved = uiState.isAiAnswerSaved,
                    isLoading = uiState.isLoadingAiPolish,
                    onClick = onAiPolish,
                    onSaveAsDraft = onSaveDraft,
                )
            }
        }

        // This sits outside the weighted Box, so the divider and buttons never scroll with the
        // body.
        Column(modifier = Modifier) {
            Divider()

            Row(
                modifier = Modifier
                    .background(Colors.white)
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // Both buttons use weight(1f) and split the row equally. The 10dp inner paddings
                // on each side add up to a 20dp gap between them, and the 20dp outer paddings
                // match the body's side inset.
                Button(
                    text = stringResource(R.string.ielts_question_retry),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 20.dp, top = 8.dp, end = 10.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    onClick = onRetry
                )
                Button(
                    text = stringResource(R.string.ielts_question_done),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    onClick = onDone
                )
            }
        }
    }
}

/**
 * The composition is loaded from a raw resource and stays null until it is ready. The animation
 * progress loops with IterateForever, so the dots keep moving for as long as the caller keeps this
 * composable on screen. The caller's modifier comes first, and the height is then fixed at 16dp.
 */
@Composable
fun LoadingDots(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_dots))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    // Progress is passed as a lambda, so LottieAnimation reads the animated value itself on each
    // frame instead of it being read at this call site.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.height(16.dp),
    )
}

/**
 * The expanded area picks its content in a fixed order: a spinner while isLoading, otherwise the
 * answer with its save control when aiAnswer is non-empty, and nothing in any other case.
 * isExpanded is forwarded only as initiallyExpanded.
 */
@Composable
fun AiPolishView(
    modifier: Modifier = Modifier,
    aiAnswer: String? = null,
    isAnswerSaved: Boolean = false,
    isLoading: Boolean = false,
    isExpanded: Boolean = false,
    onClick: () -> Unit = {},
    onSaveAsDraft: () -> Unit = {},
) {
    // A worked case for the click handler: with aiAnswer null or "", a tap calls onClick to
    // request an answer. With aiAnswer "Some text", the tap still goes to ExpandableView, but
    // onClick is not called.
    ExpandableView(
        modifier = modifier.padding(top = 20.dp),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        border = BorderStroke(2.dp, Colors.gray200),
        initiallyExpanded = isExpanded,
        onClick = {
            // Only request an AI answer when none exists yet.
            if (aiAnswer.isNullOrEmpty()) {
                onClick()
            }
        },
        collapsedContent = {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ai_brain),
                    contentDescription = "",
                )
                Text(
                    text = stringResource(R.string.ielts_question_ai_answer),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(1f),
                    style = Typography.Size200.bold(),
                )
            }
        },
        expandedContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Loading wins over an existing answer. If isLoading is true and aiAnswer is also
                // set, only the spinner and the processing text show until loading ends.
                if (isLoading) {
                    Column(modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp)) {
                        QuavavexProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(text = stringResource(R.string.ielts_question_ai_processing))
                        Spacer(modifier = Modifier.height(16.dp))

                    }
                } else if (!aiAnswer.isNullOrEmpty()) {
                    // isNullOrEmpty was checked just above, so the compiler treats aiAnswer as a
                    // non-null String here.
                    Text(
                        text = aiAnswer,
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )

                    Box(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 8.dp, bottom = 20.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Once isAnswerSaved is true, the save button is replaced by a gray label.
                        // This view then offers no second save of the same answer.
                        if (isAnswerSaved) {
                            Text(
                                text = stringResource(R.string.ielts_question_answer_saved),
                                color = Colors.gray700
                            )
                        } else {
                            Button(
                                text = stringResource(R.string.ielts_question_save_as_draft),
                                color = ButtonColor.Secondary,
                                onClick = onSaveAsDraft
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * This previews the full screen with the same mock text used as both the review and the answer.
 * With audioPlaying set to true, the play icon renders in orange.
 */
@Preview
@Composable
fun PreviewRecordingCompleteContent() {
    RecordingCompleteContent(
        QuestionUiState.RecordingCompleted(
            question = mockQuestion(),
            aiReview = mockDraft(),
            myAnswer = mockDraft(),
            audioPlaying = true,
        )
    )
}

/**
 * This shows the card's four states stacked: collapsed with no answer, expanded while loading,
 * expanded with an answer and a save button, and expanded with the answer already saved.
 */
@Preview
@Composable
fun PreviewAiAnswer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AiPolishView()
        AiPolishView(isExpanded = true, isLoading = true)
        AiPolishView(aiAnswer = mockDraft(), isExpanded = true)
        AiPolishView(aiAnswer = mockDraft(), isExpanded = true, isAnswerSaved = true)
    }
}

/*
 * Renders the tutor rating screen from a view-model UI state. TutorRatingScreen maps that state
 * onto a private scaffolding, which shows either a centered loading indicator or a scrolling
 * column of header, carded content and footer. The header always shows the state's title. The card
 * holds the rating options, plus a follow-up question for the questionnaire state when one is
 * present. The footer holds a "go to home" button only for the thank-you state. Three previews
 * drive the scaffolding directly with fixed sample options to show the form, loading and thank-you
 * layouts.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.persistentListOf

/**
 * Picks what to show by checking the runtime type of uiState with `is`. Kotlin smart-casts uiState
 * inside each branch, so subtype-only members such as onGoToDashboardClicked, question and
 * isQuestionLoading can be read there. Members read outside those checks (title, options,
 * isLoading) are taken from the base UiState for every state.
 */
@Composable
fun TutorRatingScreen(
    uiState: TutorRatingViewModel.UiState,
    modifier: Modifier = Modifier
) {

    TutorRatingScaffolding(
        modifier = modifier,
        header = {
            Text(
                modifier = Modifier.background(Colors.gray100),
                text = uiState.title,
                style = Typography.Heading700.medium(),
                textAlign = TextAlign.Center,
                color = Colors.black,
            )

            Spacer(Modifier.height(Spacing.spacing600))
        },
        footer = {
            if (uiState is TutorRatingViewModel.UiState.ThankYouUiState) {
                // The footer lambda emits nothing unless the state is the thank-you state. For any
                // other state, nothing is laid out below the card. The spacer sits inside the
                // check, so the gap and the button appear or disappear together.
                Spacer(Modifier.height(Spacing.spacing600))

                Button(
                    text = stringResource(R.string.go_to_home),
                    modifier = Modifier
                        .background(Colors.gray100)
                        .fillMaxWidth(),
                    color = ButtonColor.Tertiary,
                    size = ButtonSize.Medium,
                ) {
                    // The button passes no data back. What happens after the click is left
                    // entirely to the callback the state carries.
                    uiState.onGoToDashboardClicked()
                }
            }
        },
        isLoading = uiState.isLoading,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Options are drawn for every state type, including the thank-you state, because
                // they come from the base UiState.
                TutorRatingOptionComponent(
                    options = uiState.options
                )

                // A question is shown only when both conditions hold: the state is a questionnaire
                // and its question is non-null. With a null question, the card holds just the
                // options. isQuestionLoading is separate from the screen-wide isLoading. The
                // screen-wide flag replaces the whole layout, while this one is only handed to the
                // question component.
                if (uiState is TutorRatingViewModel.UiState.QuestionnaireUiState) {
                    uiState.question?.let {
                        QuestionComponent(
                            question = it,
                            isLoading = uiState.isQuestionLoading,
                            onSkipClicked = uiState.onSkipClicked,
                            onAnswerClicked = uiState.onAnswerClicked
                        )
                    }
                }
            }
        }
    )
}

/**
 * When isLoading is true, header, footer and content are never invoked, so none of their
 * composables run. In that branch the box fills the whole size, and the caller's modifier is not
 * applied to it. When isLoading is false, the three slots are composed in the fixed order header,
 * card-wrapped content, footer.
 */
@Composable
private fun TutorRatingScaffolding(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    isLoading: Boolean = false,
    content: @Composable () -> Unit
) {
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            content = {
                Loading(
                    size = LoadingSize.Large,
                )
            }
        )
    } else {
        // The modifier chain starts from the caller's modifier, so anything the caller adds comes
        // before the background and padding. The background is set before the padding, so the grey
        // also fills the padded margin. The vertical scroll is applied last, so a long options
        // list can be scrolled rather than clipped.
        Column(
            modifier = modifier
                .background(Colors.gray100)
                .padding(Spacing.spacing400)
                .fillMaxSize()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            header()
            // This is a material (not material3) Card with zero elevation. It gives rounded
            // corners without a shadow. wrapContentSize lets the card shrink to its content within
            // the full width it is given.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                elevation = 0.dp,
            ) {
                // The inner padding keeps the content inset from the card's rounded edges. The
                // content is stacked from the top.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing500),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    content()
                }
            }
            // The footer is composed after the card, so in the thank-you state the button sits
            // beneath the options.
            footer()
        }
    }
}

/**
 * Previews the form layout. isLoading keeps its default of false, and the footer stays empty, so
 * only the header text and nine sample options appear.
 */
@Preview
@Composable
private fun TutorRatingScreenPreview() {
    TutorRatingScaffolding(
        header = {
            Text(
                text = "What did you like the most about your last session?",
                style = Typography.Heading700.medium(),
                textAlign = TextAlign.Center,
                color = Colors.black,
            )

            Spacer(Modifier.height(Spacing.spacing600))
        },
        content = {
            TutorRatingOptionComponent(
                options = TutorRatingViewModel.Options(
                    persistentListOf(
                        FeedbackOptionUiModel(id = "1", text = "Tutor was attentive"),
                        FeedbackOptionUiModel(id = "2", text = "Tutor had a pleasant tone"),
                        FeedbackOptionUiModel(id = "3", text = "Tutor gave panic feedback"),
                        FeedbackOptionUiModel(id = "4", text = "My Tutor was engaged"),
                        FeedbackOptionUiModel(id = "5", text = "Tutor was thorough"),
                        FeedbackOptionUiModel(id = "6", text = "Tutor was reflective"),
                        FeedbackOptionUiModel(id = "7", text = "tutor forgot to end my class"),
                        FeedbackOptionUiModel(id = "8", text = "Tutor cared about my goals"),
                        FeedbackOptionUiModel(id = "9", text = "Tutor is also a good guy"),
                    )
                )
            )
        }
    )
}

@Preview
@Composable
private fun TutorRatingScreenLoadingPreview() {
    // Because isLoading is true, the content lambda with its sample options is never composed.
    // Only the large loading indicator appears.
    TutorRatingScaffolding(
        isLoading = true,
        content = {
            TutorRatingOptionComponent(
                options = TutorRatingViewModel.Options(
                    persistentListOf(
                        FeedbackOptionUiModel(id = "1", text = "Tutor was attentive"),
                        FeedbackOptionUiModel(id = "2", text = "Tutor had a pleasant tone"),
                        FeedbackOptionUiModel(id = "3", text = "Tutor gave panic feedback"),
                        FeedbackOptionUiModel(id = "4", text = "My Tutor was engaged"),
                        FeedbackOptionUiModel(id = "5", text = "Tutor was thorough"),
                        FeedbackOptionUiModel(id = "6", text = "Tutor was reflective"),
                        FeedbackOptionUiModel(id = "7", text = "tutor forgot to end my class"),
                        FeedbackOptionUiModel(id = "8", text = "Tutor cared about my goals"),
                        FeedbackOptionUiModel(id = "9", text = "Tutor is also a good guy"),
                    )
                )
            )
        }
    )
}

@Preview
@Composable
private fun ThankYouTutorScreenPreview() {
    // The footer slot is declared without a ColumnScope receiver. This outer Column's scope is
    // what makes the align modifier usable on the button inside the footer lambda.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Mirrors the thank-you state without a view model. The button's click handler is empty,
        // so tapping it in the preview does nothing.
        TutorRatingScaffolding(
            header = {
                Text(
                    text = "Thank you for your feedback!",
                    style = Typography.Heading700.medium(),
                    textAlign = TextAlign.Center,
                    color = Colors.black,
                )

                Spacer(Modifier.height(Spacing.spacing600))
            },
            footer = {
                Spacer(Modifier.height(Spacing.spacing600))

                Button(
                    text = stringResource(R.string.go_to_home),
                    modifier = Modifier
                        .background(Colors.gray100)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing500),
                    color = ButtonColor.Tertiary,
                    size = ButtonSize.Medium,
                ) {}
            },
            content = {
                TutorRatingOptionComponent(
                    options = TutorRatingViewModel.Options(
                        persistentListOf(
                            FeedbackOptionUiModel(id = "1", text = "Tutor was attentive"),
                            FeedbackOptionUiModel(id = "2", text = "Tutor had a pleasant tone"),
                            FeedbackOptionUiModel(id = "3", text = "Tutor gave panic feedback"),
                            FeedbackOptionUiModel(id = "4", text = "My Tutor was engaged"),
                            FeedbackOptionUiModel(id = "5", text = "Tutor was thorough"),
                            FeedbackOptionUiModel(id = "6", text = "Tutor was reflective"),
                            FeedbackOptionUiModel(id = "7", text = "tutor forgot to end my class"),
                            FeedbackOptionUiModel(id = "8", text = "Tutor cared about my goals"),
                            FeedbackOptionUiModel(id = "9", text = "Tutor is also a good guy"),
                        )
                    )
                )
            }
        )
    }
}

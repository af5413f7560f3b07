/*
 * Renders the pronunciation landing page: a top bar with back navigation, then either a centred
 * loading spinner or a scrollable list with a heading, two practice cards and a disclaimer.
 * PronunciationLandingScreen keeps no state of its own. It reads everything from
 * PronunciationLandingStateUiState and FeedbackUiState and passes their callbacks straight to the
 * bar, cards and feedback button. While isLoading is true, the overflow menu, the list and the
 * feedback card are all left out. FeedbackBottomCard sits over the bottom of the list only when
 * the feedback state asks for it.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackUiState
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.studybuddies.OverflowButtonWithMenu

/**
 * Builds the loaded layout from fixed sample values: loading is off, the proficiency label is a
 * literal string, and the feedback state is default-constructed.
 */
@Composable
private fun PronunciationLandingScreenPreview() {
    PronunciationLandingScreen(
        uiState = PronunciationLandingStateUiState(isLoading = false, englishProficiency = "English Proficiency"),
        feedbackUiState = FeedbackUiState()
    )
}

/**
 * onBackClicked defaults to an empty lambda, so the back icon does nothing unless the caller
 * supplies a handler.
 */
@Composable
fun PronunciationLandingScreen(
    uiState: PronunciationLandingStateUiState,
    feedbackUiState: FeedbackUiState,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(com.quavavex.common.R.string.pronunciation),
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            onNavIconClick = onBackClicked,
            actions = {
                if (!uiState.isLoading) {
                    OverflowButtonWithMenu(
                        uiState.overflowItems,
                        color = IconButtonColor.Tertiary,
                        size = IconButtonSize.Medium
                    )
                }
            }
        )

        // A Box is used so that later children draw on top of earlier ones; this lets the feedback
        // card overlap the list instead of taking its own row.
        Box(
            modifier = Modifier
                .background(Colors.gray100)
                .fillMaxSize(),
        ) {
            // The loading branch replaces every part of the content, including the feedback card,
            // with a single spinner centred in the Box.
            if (uiState.isLoading) {
                Loading(modifier = Modifier.align(Alignment.Center))
            } else {
                // contentPadding is applied inside the scrolling area, so the first and last items
                // start and end spacing700 from the edges while still scrolling under them.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        horizontal = Spacing.spacing500,
                        vertical = Spacing.spacing700
                    )
                ) {
                    // The proficiency label, the title and their spacers share one item, so they
                    // scroll as a single block.
                    item {
                        Text(
                            text = uiState.englishProficiency,
                            style = Typography.Size000.allCaps(),
                            color = Colors.gray800
                        )
                        HeightSpacer(height = Spacing.spacing100)
                        Text(
                            text = stringResource(com.quavavex.common.R.string.practice_pronunciation),
                            style = Typography.Heading700.medium()
                        )
                        HeightSpacer(height = Spacing.spacing600)
                    }
                    item {
                        // Only onClick comes from uiState; the icon, texts and button type of each
                        // card are fixed here.
                        PracticeCard(
                            state = PracticeCardUiState(
                                icon = com.quavavex.uicomponent.R.drawable.ic_pronunciation,
                                title = stringResource(com.quavavex.common.R.string.try_a_range_of_words_first),
                                description = stringResource(com.quavavex.common.R.string.range_of_words_description),
                                onClick = uiState.onPracticeClicked,
                                buttonType = PracticeCardUiState.ButtonType.PRACTICE
                            )
                        )
                    }
                    item {
                        // The spacer sits inside the second card's item, so the gap of spacing200
                        // appears only between the two cards.
                        HeightSpacer(height = Spacing.spacing200)
                        PracticeCard(
                            state = PracticeCardUiState(
                                icon = com.quavavex.uicomponent.R.drawable.ic_book,
                                title = stringResource(com.quavavex.common.R.string.focus_on_specific_sounds),
                                description = stringResource(com.quavavex.common.R.string.specific_sounds_description),
                                onClick = uiState.onSeeMoreClicked,
                                buttonType = PracticeCardUiState.ButtonType.SEE_MORE
                            )
                        )
                    }
                    item {
                        HeightSpacer(height = Spacing.spacing600)
                        DisclaimerFooter(Modifier.fillMaxWidth())
                    }
                }

                // The card is placed after the LazyColumn in the Box and aligned to BottomCenter,
                // so it floats over whatever list content lies underneath.
                if (feedbackUiState.showFeedbackCard) {
                    FeedbackBottomCard(
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        onClick = feedbackUiState.onFeedbackCardClicked
                    )
                }
            }
        }
    }
}

@Composable
fun FeedbackBottomCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val cardShape = RoundedCornerShape(CornerRounding.radius_medium)
    // Padding is part of the modifier passed to Card, so it acts as an outer margin. The visible
    // card is the parent width minus twice spacing600, and elevation 0 removes its shadow.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing600),
        shape = cardShape,
        backgroundColor = Colors.black,
        contentColor = Colors.white,
        elevation = 0.dp
    ) {
        // The card gets its height from the text's vertical padding of spacing600 above and below
        // the label, since the card has no fixed size.
        Text(
            text = stringResource(com.quavavex.common.R.string.give_feedback),
            style = Typography.Size100.medium(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing600)
        )
    }
}

/*
 * Renders the lesson history info page as one vertically scrolling lazy list built from a single
 * InfoPageUiState. The list always starts with the lesson header and the refund footer. It then
 * adds a tutor feedback block, an AI feedback block and a tutor corrections section, each only
 * when its state field is non-null or non-empty. The page is shown in two previews, the header
 * alone and the whole page, both fed from one shared sample state.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.feature.lessonhistory.AiFeedbackView
import com.quavavex.subfeature.refundflow.footer.RefundFlowFooter
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Garden
import com.quavavex.syntax.theme.Spacing

import java.time.Duration

@Composable
internal fun LessonHistoryInfoPage(
    infoPageUiState: InfoPageUiState,
    modifier: Modifier = Modifier,
) {
    // Horizontal space comes from the modifier, so it narrows every row. Vertical space goes into
    // contentPadding, so it sits before the first and after the last item and scrolls with them.
    LazyColumn(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize()
            .padding(
                horizontal = Spacing.spacing400,
            ),
        contentPadding = PaddingValues(
            vertical = Spacing.spacing500,
        ),
    ) {
        item {
            LessonInfoHeader(infoPageUiState)
        }
        item {
            // The refund footer is keyed only by the lesson id taken from the page state, and its
            // top padding separates it from the header.
            RefundFlowFooter(
                lessonID = infoPageUiState.lessonId,
                modifier = Modifier.padding(top = Spacing.spacing600),
            )
        }
        // The divider, tutor feedback and trailing spacer share one item, so they appear,
        // disappear and scroll as a unit. When feedbackUiState is null the whole block, divider
        // included, is left out.
        if (infoPageUiState.feedbackUiState != null) {
            item {
                Divider(
                    modifier = Modifier.padding(vertical = Spacing.spacing600),
                )
                FeedbackView(
                    infoPageUiState.feedbackUiState,
                    modifier = Modifier,
                    avatarUrl = infoPageUiState.tutorAvatarUrl,
                )

                Spacer(modifier = Modifier.height(Spacing.spacing600))
            }
        }

        // The let only runs for a non-null aiFeedback. It builds the same divider, view and spacer
        // layout as the tutor feedback block.
        infoPageUiState.aiFeedback?.let { aiFeedback ->
            item {
                Divider(
                    modifier = Modifier.padding(vertical = Spacing.spacing600),
                )

                AiFeedbackView(
                    aiFeedback = aiFeedback,
                    modifier = Modifier,
                )

                Spacer(modifier = Modifier.height(Spacing.spacing600))
            }
        }

        // The heading and the cards are both emitted only when there is at least one correction,
        // so an empty list leaves no title standing alone.
        if (infoPageUiState.correctiveFeedbackItems.isNotEmpty()) {
            item {
                Text(
                    text = "Tutor Corrections",
                    style = Garden.typography.h5Emphasized,
                    color = Colors.gray600,
                )
            }

            // Each correction becomes one lazily composed card with bottom padding. No key is
            // given, so rows are identified by their position in the list.
            items(
                items = infoPageUiState.correctiveFeedbackItems,
            ) {
                CorrectiveFeedbackCard(
                    uiState = it,
                    modifier = Modifier
                        .padding(
                            bottom = Spacing.spacing600,
                        ),
                )
            }
        }
    }
}

/**
 * Passes the page state and modifier straight through to LessonInfoView, so the page and its
 * header preview draw the header the same way.
 */
@Composable
private fun LessonInfoHeader(
    infoPageUiState: InfoPageUiState,
    modifier: Modifier = Modifier,
) {
    LessonInfoView(
        modifier = modifier,
        infoPageUiState = infoPageUiState,
    )
}

@Preview(showBackground = false)
@Composable
private fun LessonInfoHeaderPreview() {
    Column(
        modifier = Modifier
            .background(color = Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LessonInfoHeader(mockInfoPageUiState)
    }
}

@Preview(showBackground = false)
@Composable
private fun LessonHistoryInfoPagePreview() {
    Column(
        modifier = Modifier
            .background(color = Colors.gray100)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LessonHistoryInfoPage(mockInfoPageUiState)
    }
}

/**
 * Sample state used by both previews. The unnamed arguments are matched by position, so each must
 * stay at its own parameter's place in the InfoPageUiState constructor.
 */
internal val mockInfoPageUiState = InfoPageUiState(
    tutorAvatarUrl = "https://www.example.com/avatar.jpg",
    tutorName = "Tutor Name",
    date = "February 3, 2022",
    time = "12:46 - 12:49 PM",
    {},
    lessonId = "lessonId",
    feedbackUiState = mockFeedbackUiState(),
    durationTitle = "Duration",
    duration = Duration.ofMinutes(25),
    uniqueWordsTitle = "Unique words",
    uniqueWords = 100,
    "",
    wpmTitleShort = "WPM",
    wpmTitle = "Word per minute",
    "",
    200,
    talkRatioTitle = "Speaking percent",
    50,
    "",
    goToProfileTitle = "Go to profile",
    goToProfileIcon = com.quavavex.uicomponent.R.drawable.ic_profile_20dp,
    saveTutorTitle = "Save tutor",
    saveTutorIcon = com.quavavex.uicomponent.R.drawable.ic_bookmark_add_20dp,
    messageTitle = "Message",
    messageIcon = com.quavavex.uicomponent.R.drawable.ic_message_20dp,
)

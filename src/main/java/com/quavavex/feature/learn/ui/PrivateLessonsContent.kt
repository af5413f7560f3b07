/*
 * Builds the private-lessons section of the learn screen as a single Compose column: a bold
 * heading, two tappable item cards, and an optional learning-team card. Each card's callback is
 * passed through loggedOnClick together with its own LoggingTags value before it reaches
 * LearnItemCard. Both callbacks default to empty lambdas, so callers may leave either one out. The
 * learning-team card depends only on whether uiState carries a non-null content state. A preview
 * renders the section inside a scrolling gray column using mock tutors.
 */
package com.quavavex.feature.learn.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.learn.PrivateLessonsUiState
import com.quavavex.feature.learn.analytics.LoggingTags
import com.quavavex.subfeature.learningteam.LearningTeamCardContent
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState
import com.quavavex.subfeature.learningteam.mockLearningTeamTutors
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Renders the section title, the LearnItemCards for
 * Schedule For Later and Take a Lesson Now,
 * and the Learning Team card when its content is available.
 */

@Composable
fun PrivateLessonsContent(
    uiState: PrivateLessonsUiState,
    modifier: Modifier = Modifier,
    onScheduleLaterClick: () -> Unit = { },
    onStartNowClick: () -> Unit = { },
) {
    // spacedBy puts spacing500 only between children, so no gap is left at the bottom when the
    // optional learning-team card is missing.
    Column(
        modifier =
            modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.take_a_private_lesson),
            color = Colors.black,
            style = Typography.Heading400.bold(),
        )
        // The schedule and start-now cards differ only in icon, text, tag and callback, so a tap
        // on each is reported under its own tag.
        LearnItemCard(
            icon = com.quavavex.feature.learn.R.drawable.ic_schedule_lesson,
            text = stringResource(R.string.schedule_for_later),
            onClick =
                loggedOnClick(
                    tag = LoggingTags.SCHEDULE_LATER,
                    onClick = onScheduleLaterClick,
                ),
        )
        LearnItemCard(
            icon = com.quavavex.feature.learn.R.drawable.ic_call_now,
            text = stringResource(R.string.take_a_lesson_now),
            onClick =
                loggedOnClick(
                    tag = LoggingTags.START_NOW,
                    onClick = onStartNowClick,
                ),
        )
        // When the content state is null, the whole Card is skipped; inside let, it is the
        // non-null state.
        uiState.learningTeamCardContentState?.let {
            // Zero elevation draws no shadow, so the white fill and medium rounding alone set this
            // card apart from its surroundings.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                backgroundColor = Colors.white,
                elevation = 0.dp,
            ) {
                // The padding is applied inside the card, so the content is inset from the rounded
                // edges.
                LearningTeamCardContent(it, Modifier.padding(Spacing.spacing400))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PrivateLessonsContentPreview() {
    // The sample uses literal strings instead of resources and the same mock tutor list for all
    // three tutor groups.
    val learningTeamCardContentState: LearningTeamCardContentState =
        LearningTeamCardContentState(
            title = "Learning teams",
            description = "Add tutors you love working with most",
            viewLearningTeam = "View learning team",
            seeAll = "See all",
            savedTutorsString = "Saved tutors",
            recentTutorsString = "Recent tutors",
            savedTutors = mockLearningTeamTutors(),
            recentlyMetTutors = mockLearningTeamTutors(),
            learningTeamTutors = mockLearningTeamTutors(),
        )
    // The background comes before the padding, so the gray also fills the padded margin, and
    // ScrollState(0) starts the preview at the top.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(ScrollState(0))
                .background(color = Colors.gray100)
                .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Neither click handler is passed, so both taps in the preview run the default empty
        // lambdas.
        PrivateLessonsContent(
            uiState =
                PrivateLessonsUiState(
                    learningTeamCardContentState = learningTeamCardContentState,
                ),
        )
    }
}

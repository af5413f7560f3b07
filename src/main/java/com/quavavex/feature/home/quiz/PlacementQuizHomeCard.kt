/*
 * Renders a placement-quiz card inside HomeCard with a white background argument, building its
 * content from the quiz state held in the UI state. A null quiz state leaves the column empty, so
 * no text, image or button appears. A Completed state shows its headline and an optional
 * proficiency badge. Any other state shows a background image, the headline and an optional body.
 * Whenever a state is present, a full-width button follows that uses the state's own text and
 * click handler, and a preview stacks three sample states.
 */
package com.quavavex.feature.home.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

/**
 * Callers still compile but get a deprecation warning naming the replacement.
 */
@Deprecated("Use SpeakingQuizUpsell instead")
@Composable
fun PlacementQuizHomeCard(
    uiState: PlacementQuizHomeCardUiState,
    modifier: Modifier = Modifier
) {
    HomeCard(modifier, Colors.white) {
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // Held in a local val so the null check and the type check below can smart-cast it,
            // which Kotlin allows for properties only under stricter conditions.
            val quizState = uiState.quizState
            if (quizState != null) {
                // Completed skips the image and the body even though it carries a body, so the
                // preview's "Review your results" text is never drawn.
                if (quizState is PlacementQuizHomeCardUiState.QuizState.Completed) {
                    Text(
                        text = quizState.headline,
                        color = Colors.black,
                        style = Typography.Heading700.medium()
                    )
                    // The badge appears only when proficiency is non-null; the preview's
                    // "Intermediate" yields a Sky badge under the headline.
                    quizState.proficiency?.let {
                        Badge(text = it, color = BadgeColor.Sky)
                    }
                } else {
                    // Full width with wrapped height and FillWidth scaling lets the image height
                    // follow its aspect ratio, and the clip rounds its corners.
                    val imageModifier = Modifier
                        .Companion
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(CornerRounding.radius_medium))
                    // With a null contentDescription, accessibility services treat the image as
                    // decorative.
                    Image(
                        painter = painterResource(id = R.drawable.upsell_background),
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = ContentScale.FillWidth
                    )
                    Text(
                        text = quizState.headline,
                        color = Colors.black,
                        style = Typography.Heading700.medium()
                    )
                    // Without a body, the headline is followed directly by the button.
                    quizState.body?.let {
                        Text(text = it, color = Colors.black, style = Typography.Size200.regular())
                    }
                }

                // Placed after the if/else so every non-null state ends with the same button; both
                // label and action come from the state, so the card holds no click logic of its
                // own.
                Button(
                    text = quizState.ctaText,
                    modifier = Modifier.Companion.fillMaxWidth(),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Large,
                    onClick = quizState.ctaOnClick,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PlacementQuizHomeCardPreview() {
    // Scrollable so all three sample cards stay reachable when they exceed the preview height.
    Column(
        modifier = Modifier
            .Companion.verticalScroll(ScrollState(0))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // NotStarted and Incomplete both take the non-Completed branch, so their cards differ only
        // in text.
        val quizStateNotStarted = PlacementQuizHomeCardUiState.QuizState.NotStarted(
            headline = "Not started",
            body = "Take the quiz to get started",
            ctaText = "Start",
            ctaOnClick = {}
        )
        PlacementQuizHomeCard(
            PlacementQuizHomeCardUiState(
                quizState = quizStateNotStarted
            ),
        )

        val quizStateIncomplete = PlacementQuizHomeCardUiState.QuizState.Incomplete(
            headline = "Incomplete",
            body = "Continue where you left off",
            ctaText = "Continue",
            ctaOnClick = {}
        )
        PlacementQuizHomeCard(
            PlacementQuizHomeCardUiState(
                quizState = quizStateIncomplete
            )
        )

        // Only this sample sets proficiency, exercising the badge path.
        val quizStateCompleted = PlacementQuizHomeCardUiState.QuizState.Completed(
            headline = "Completed",
            body = "Review your results",
            ctaText = "Review",
            ctaOnClick = {},
            proficiency = "Intermediate"
        )
        PlacementQuizHomeCard(
            PlacementQuizHomeCardUiState(
                quizState = quizStateCompleted
            ),
        )
    }
}

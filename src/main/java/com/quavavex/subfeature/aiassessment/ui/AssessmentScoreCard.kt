/*
 * Builds a post-assessment results card: a full-width decorative image, then a padded, centered
 * column with a greeting that inserts displayName into a string resource, followed by up to four
 * optional sections. Each section is drawn only when its list is non-empty, so an empty list
 * leaves no gap. The stats lists go to EmphasizedStats and NonEmphasizedStats. Both feedback lists
 * go to FeedbackAreaFlowRow and share the same onFeedbackClick callback. A preview composable
 * fills every section with sample data.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.subfeature.aiassessment.R
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The on-screen order is emphasized stats, other stats, areas done well, then areas of
 * improvement, even though the parameters list improvement first. onFeedbackClick defaults to a
 * no-op, so callers that don't need clicks can leave it out.
 */
@Composable
internal fun AssessmentScoreCard(
    displayName: String,
    emphasizedStats: ImmutableList<UiState.Result>,
    otherStats: ImmutableList<UiState.Result>,
    areasOfImprovement: ImmutableList<UiState.Evaluation>,
    areasDidWell: ImmutableList<UiState.Evaluation>,
    modifier: Modifier = Modifier,
    onFeedbackClick: (String) -> Unit = {},
) {
    // With zero elevation the card casts no shadow, and the 1dp gray border alone marks its edge
    // against the background.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors = CardDefaults.cardColors(containerColor = Colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, Colors.gray370),
    ) {
        // The outer column has only two children, so spacedBy adds a single spacing400 gap between
        // the image and the content column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // ContentScale.Fit scales it to the card width and keeps its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.assessment_score_confetti),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )

            // spacedBy(spacing200) puts a gap only between sections that are actually drawn, since
            // a skipped if-branch emits nothing.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing400),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text fills the width, so the column's CenterHorizontally alignment has no
                // effect on where it sits.
                Text(
                    text = stringResource(com.quavavex.common.R.string.you_did_it, displayName),
                    modifier = Modifier.fillMaxWidth(),
                    style = Typography.Heading400.bold(),
                )

                if (emphasizedStats.isNotEmpty()) {
                    EmphasizedStats(emphasizedStats)
                }

                if (otherStats.isNotEmpty()) {
                    // This wrapper has no fillMaxWidth, so the parent centers it as a
                    // content-width block, while Alignment.Start left-aligns the rows inside it.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        NonEmphasizedStats(otherStats)
                    }
                }

                if (areasDidWell.isNotEmpty()) {
                    // The top padding adds to the column's spacedBy gap, so each feedback section
                    // sits spacing200 + spacing200 below the section before it.
                    FeedbackAreaFlowRow(
                        title = stringResource(com.quavavex.common.R.string.areas_did_well),
                        items = areasDidWell,
                        modifier = Modifier.padding(top = Spacing.spacing200),
                        onClick = onFeedbackClick,
                    )
                }

                if (areasOfImprovement.isNotEmpty()) {
                    FeedbackAreaFlowRow(
                        title = stringResource(com.quavavex.common.R.string.areas_of_improvement),
                        items = areasOfImprovement,
                        modifier = Modifier.padding(top = Spacing.spacing200),
                        onClick = onFeedbackClick,
                    )
                }

                // The spacer still gets a spacedBy gap above it, so the card's bottom margin is
                // spacing200 + spacing100.
                Spacer(modifier = Modifier.height(Spacing.spacing100))
            }
        }
    }
}

@Preview
@Composable
private fun AssessmentScoreCardPreview() {
    // Both feedback lists reuse the ids "1", "2" and "3", and onFeedbackClick keeps its no-op
    // default.
    AssessmentScoreCard(
        displayName = "Jordan",
        emphasizedStats = persistentListOf(
            UiState.Result("Emphasized Stat 1", "100%"),
            UiState.Result("Emphasized Stat 2", "100%"),
        ),
        otherStats = persistentListOf(
            UiState.Result("Stat 3", "100%"),
            UiState.Result("Stat 4", "100%"),
            UiState.Result("Stat 5", "100%"),
        ),
        areasDidWell = persistentListOf(
            UiState.Evaluation("1", "Evaluation 1"),
            UiState.Evaluation("2", "Evaluation 2"),
            UiState.Evaluation("3", "Evaluation 3"),
        ),
        areasOfImprovement = persistentListOf(
            UiState.Evaluation("1", "Evaluation 1"),
            UiState.Evaluation("2", "Evaluation 2"),
            UiState.Evaluation("3", "Evaluation 3"),
        ),
        modifier = Modifier.padding(16.dp)
    )
}

/*
 * Lays out the home page tutors section as a vertical column. It shows a heading, a large
 * learning-team card that is always present, and then small recently-met and saved cards that
 * appear only when their lists have entries. Tutor lists and click callbacks come from the content
 * state, while every label comes from string resources.
 */
package com.quavavex.feature.home.learningteam

import com.quavavex.syntax.util.CardPreviews
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState
import com.quavavex.subfeature.learningteam.TutorsCard
import com.quavavex.subfeature.learningteam.TutorsCardSize
import com.quavavex.subfeature.learningteam.mockLearningTeamTutors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

/**
 * Learning Team section on the Home page showing the learning team, Recently Met and Saved tutors.
 * A standalone section (not a HomeCard).
 */
@Composable
fun LearningTeamSection(uiState: LearningTeamHomeCardUiState, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and full width is added to it. spacedBy puts the gap only
    // between children that are actually emitted, so a skipped card leaves no extra space.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading comes from a string resource rather than the content state's title. The
        // learning-team card that follows is drawn even when its list is empty, and it is the only
        // card wired to an add action (goToTutorsPage).
        Text(text = stringResource(R.string.tutors), style = Typography.Size000.allCaps())

        // Your Learning Team (large card)
        TutorsCard(
            text = stringResource(R.string.your_learning_team),
            tutors = uiState.contentState.learningTeamTutors,
            size = TutorsCardSize.Large,
            showAddButton = true,
            onClick = uiState.contentState.onLearningTeamClicked,
            onAddClick = uiState.contentState.goToTutorsPage,
        )

        // Recently Met (only when not empty, small card)
        if (uiState.contentState.recentlyMetTutors.isNotEmpty()) {
            // With no add button on the small cards, only onClick is passed.
            TutorsCard(
                text = stringResource(R.string.recently_met),
                tutors = uiState.contentState.recentlyMetTutors,
                size = TutorsCardSize.Small,
                showAddButton = false,
                onClick = uiState.contentState.onRecentlyMetTutorsClicked,
            )
        }

        // Saved (only when not empty, small card)
        if (uiState.contentState.savedTutors.isNotEmpty()) {
            TutorsCard(
                text = stringResource(R.string.saved),
                tutors = uiState.contentState.savedTutors,
                size = TutorsCardSize.Small,
                showAddButton = false,
                onClick = uiState.contentState.onSavedTutorsClicked,
            )
        }
    }
}

@CardPreviews
@Composable
private fun LearningTeamSectionPreview() {
    Column(
        modifier = Modifier.fillMaxSize().background(SyntaxTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the three tutor lists are given, so every other content-state field falls back to
        // its constructor default. The same mock list fills all three, so both conditional cards
        // appear.
        LearningTeamSection(
            uiState =
                LearningTeamHomeCardUiState(
                    contentState =
                        LearningTeamCardContentState(
                            learningTeamTutors = mockLearningTeamTutors(),
                            savedTutors = mockLearningTeamTutors(),
                            recentlyMetTutors = mockLearningTeamTutors()
                        )
                )
        )
    }
}

/*
 * Wraps the shared learning-team card content in the home card frame for the home page, and adds a
 * design-time preview built from mock tutors. The UI state carries only a content state, which is
 * passed through unchanged.
 */
package com.quavavex.feature.home.learningteam

import com.quavavex.syntax.util.CardPreviews
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.subfeature.learningteam.LearningTeamCardContent
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState
import com.quavavex.subfeature.learningteam.mockLearningTeamTutors
import com.quavavex.uicomponent.HomeCard

/**
 * Home card that shows the learning team content.
 *
 * Composes a HomeCard with the shared LearningTeamCardContent.
 */
@Composable
fun LearningTeamHomeCard(uiState: LearningTeamHomeCardUiState, modifier: Modifier = Modifier) {
    // Only contentState is read from the UI state, so every text, tutor list and callback shown
    // comes from it. The caller's modifier is applied to the outer card, not to the inner content.
    HomeCard(modifier = modifier) { LearningTeamCardContent(state = uiState.contentState) }
}

@CardPreviews
@Composable
private fun LearningTeamHomeCardPreview() {
    LearningTeamHomeCard(
        uiState =
            LearningTeamHomeCardUiState(
                contentState =
                    LearningTeamCardContentState(
                        title = "Learning teams",
                        description = "Add tutors you love working with most",
                        viewLearningTeam = "View learning team",
                        seeAll = "See all",
                        savedTutorsString = "Saved tutors",
                        recentTutorsString = "Recent tutors",
                        learningTeamTutors = mockLearningTeamTutors(),
                        savedTutors = mockLearningTeamTutors(),
                        recentlyMetTutors = mockLearningTeamTutors()
                    )
            )
    )
}

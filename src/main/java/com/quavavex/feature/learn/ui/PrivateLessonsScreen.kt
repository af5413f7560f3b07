/*
 * Builds the private lessons screen: a back-arrow app bar above a scrollable, padded area that
 * passes the UI state and both action callbacks to PrivateLessonsContent. It also forwards any
 * modal purpose found in the state to the caller through onUpsellModal, which must show the modal
 * itself. Two previews render the screen with a default state and with a filled learning team
 * card.
 */
package com.quavavex.feature.learn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.feature.learn.PrivateLessonsUiState
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState
import com.quavavex.subfeature.learningteam.mockLearningTeamTutors
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign

/**
 * Only uiState is required; every callback defaults to a no-op, so a caller wires just the actions
 * it handles.
 */
@Composable
fun PrivateLessonsScreen(
    uiState: PrivateLessonsUiState,
    modifier: Modifier = Modifier,
    onScheduleLaterClick: () -> Unit = {},
    onStartNowClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onUpsellModal: (PopUpModalPurpose) -> Unit = {},
) {
    // This runs in an effect keyed on popUpModalPurpose, so onUpsellModal is called once each
    // time popUpModalPurpose changes to a non-null value.
    LaunchedEffect(uiState.popUpModalPurpose) {
        // The effect restarts only when the key changes, so the same purpose staying in the state
        // across recompositions does not call onUpsellModal again.
        uiState.popUpModalPurpose?.let { purpose ->
            onUpsellModal(purpose)
        }
    }

    // The app bar uses the same gray100 as this background, and navigationBarsPadding keeps the
    // bottom of the content clear of the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.gray100)
            .navigationBarsPadding(),
    ) {
        AppBar(
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            containerColor = Colors.gray100,
            onNavIconClick = onBackClick,
        )
        // weight(1f) gives this column the height left under the app bar, so only it scrolls while
        // the bar stays fixed; padding after verticalScroll scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(start = Spacing.spacing400, end = Spacing.spacing400, bottom = Spacing.spacing400),
        ) {
            PrivateLessonsContent(
                uiState = uiState,
                onScheduleLaterClick = onScheduleLaterClick,
                onStartNowClick = onStartNowClick,
            )
        }
    }
}

@Preview
@Composable
private fun PrivateLessonsScreenLoadingPreview() {
    PrivateLessonsScreen(uiState = PrivateLessonsUiState())
}

@Preview
@Composable
private fun PrivateLessonsScreenContentPreview() {
    // The same mock tutor list fills all three tutor lists.
    PrivateLessonsScreen(
        uiState = PrivateLessonsUiState(
            learningTeamCardContentState = LearningTeamCardContentState(
                title = "Learning teams",
                description = "Add tutors you love working with most",
                viewLearningTeam = "View learning team",
                seeAll = "See all",
                savedTutorsString = "Saved tutors",
                recentTutorsString = "Recent tutors",
                learningTeamTutors = mockLearningTeamTutors(),
                recentlyMetTutors = mockLearningTeamTutors(),
                savedTutors = mockLearningTeamTutors(),
            ),
        ),
    )
}

/*
 * Shows a full-width group lessons screen: a back-navigation app bar on top and a scrolling,
 * padded body that hands its rendering to GroupLessonsContent. The screen keeps no state of its
 * own. It reads GroupLessonsUiState and passes user actions to the caller's lambdas. A pending
 * pop-up modal purpose in the state is reported through onUpsellModal from an effect. A preview
 * builds a sample state with two study buddy items.
 */
package com.quavavex.feature.learn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.feature.learn.GroupLessonsUiState
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GroupLessonsScreen(
    uiState: GroupLessonsUiState,
    modifier: Modifier = Modifier,
    onContentClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onUpsellModal: (PopUpModalPurpose) -> Unit = {},
) {
    // This runs in an effect keyed on popUpModalPurpose, so onUpsellModal fires once each time
    // the purpose changes to a non-null value, not on every recomposition. The handler should
    // still clear the purpose in state.
    LaunchedEffect(uiState.popUpModalPurpose) {
        // A null purpose means no modal, so when the key returns to null the effect restarts but
        // does nothing. Setting the same non-null purpose again without passing through null
        // leaves the key unchanged, so the callback does not fire a second time.
        uiState.popUpModalPurpose?.let { page ->
            onUpsellModal(page)
        }
    }
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = Colors.gray100),
    ) {
        AppBar(
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            containerColor = Colors.gray100,
            onNavIconClick = onBackClick,
        )
        // weight(1f) gives this body the height the app bar leaves, which bounds verticalScroll.
        // The bar stays fixed while only this part scrolls. There is no top padding, so content
        // starts right under the bar.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = Spacing.spacing400,
                        bottom = Spacing.spacing400,
                        end = Spacing.spacing400,
                    ),
        ) {
            // Clicks inside the content go straight to the caller's onContentClick.
            GroupLessonsContent(
                uiState = uiState,
                onClick = onContentClick,
            )
        }
    }
}

@Preview
@Composable
private fun GroupLessonsScreenPreview() {
    // The two sample entries have the same text and differ only in id.
    val studyBuddies =
        persistentListOf(
            StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Met today",
                state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
                buttonText = "Invite",
            ),
            StudyBuddiesListItemUiState(
                id = "2",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Met today",
                state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
                buttonText = "Invite",
            ),
        )
    // Only the study buddies card state is set here. The screen's callbacks keep their no-op
    // defaults, so interactions in the preview do nothing.
    GroupLessonsScreen(
        uiState =
            GroupLessonsUiState(
                studyBuddiesCardContentState =
                    StudyBuddiesCardContentState(
                        numOfPendingRequests = 1,
                        studyBuddyItems = studyBuddies,
                        onSeeMoreClick = {},
                    ),
            ),
    )
}

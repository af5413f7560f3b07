/*
 * Renders the study buddies home card. StudyBuddiesHomeCard wraps StudyBuddiesCardContent in a
 * HomeCard, and a preview builds a sample state to display it.
 */
package com.quavavex.feature.home.studybuddies

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContent
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.HomeCard
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlinx.collections.immutable.persistentListOf

@Composable
fun StudyBuddiesHomeCard(
    uiState: StudyBuddiesHomeCardUiState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier and Colors.white are passed to HomeCard by position, so their order
    // must match HomeCard's parameter order.
    HomeCard(
        modifier,
        Colors.white,
    ) {
        // The content is drawn from uiState.contentState alone; no other field of the UI state
        // reaches this call.
        StudyBuddiesCardContent(
            uiState.contentState,
        )
    }
}

@Composable
@Preview
private fun StudyBuddiesHomeCardPreview() {
    // Two sample items that differ only in id, both in the STUDY_BUDDY state with a null avatar
    // URL.
    val studyBuddiesList =
        persistentListOf(
            StudyBuddiesListItemUiState(
                "1",
                "Alicia",
                null,
                "Met today",
                StudyBuddiesListItemUiState.State.STUDY_BUDDY,
                "Invite",
            ),
            StudyBuddiesListItemUiState(
                "2",
                "Alicia",
                null,
                "Met today",
                StudyBuddiesListItemUiState.State.STUDY_BUDDY,
                "Invite",
            ),
        )
    // The preview passes a no-op onSeeMoreClick and leaves every other field of the card state at
    // its default.
    StudyBuddiesHomeCard(
        uiState =
            StudyBuddiesHomeCardUiState(
                contentState =
                    StudyBuddiesCardContentState(
                        1,
                        studyBuddiesList,
                        onSeeMoreClick = {},
                    ),
            ),
    )
}

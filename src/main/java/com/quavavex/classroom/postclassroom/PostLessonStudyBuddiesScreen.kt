/*
 * Renders the post-lesson study buddies screen in Compose, showing either a centred loading
 * spinner or a white card that lists study buddy items with a "done" button below it. The public
 * entry point picks one of those two branches from its isLoading flag, and the content function
 * can also be called on its own. The screen holds no state, so the caller supplies the items and
 * handles the button click. A preview builds two sample items to show the content layout.
 */
package com.quavavex.classroom.postclassroom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Chooses a branch from isLoading alone. While loading, the items and the click callback are not
 * used, and the caller's modifier is passed only to the content branch.
 */
@Composable
fun PostLessonStudyBuddiesScreen(
    isLoading: Boolean,
    studyBuddyItems: ImmutableList<StudyBuddiesListItemUiState>,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
) {
    if (isLoading) {
        PostLessonStudyBuddiesScreenLoading()
    } else {
        PostLessonStudyBuddiesScreenContent(
            studyBuddyItems = studyBuddyItems,
            modifier = modifier,
            onPrimaryClick = onPrimaryClick,
        )
    }
}

/**
 * Has no parameters, so the spinner looks the same in every loading case.
 */
@Composable
private fun PostLessonStudyBuddiesScreenLoading() {
    // The box fills the whole screen, so the spinner can be centred on the screen and not just in
    // a wrapped area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The align(Center) on the spinner overrides the box's TopStart content alignment, so the
        // 48dp spinner sits in the middle of the screen.
        CircularProgressIndicator(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center),
            color = Colors.gray900,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Draws the loaded layout from top to bottom: the header, then the card with its title, subtitle
 * and items, then the button row.
 */
@Composable
fun PostLessonStudyBuddiesScreenContent(
    studyBuddyItems: ImmutableList<StudyBuddiesListItemUiState>,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
) {
    // The background comes before the padding in the modifier chain, so the gray fill also covers
    // the 20dp and 24dp padding bands.
    Column(
        modifier = modifier
            .background(Colors.gray200)
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing_20, vertical = Spacing.spacing_24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.study_buddies_cta_header),
            style = Typography.Heading500.bold(),
        )
        Spacer(modifier = Modifier.size(24.dp))
        // Zero elevation makes the card flat. contentColorFor takes the card's text color from the
        // Material theme color that matches white.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            backgroundColor = Colors.white,
            contentColor = contentColorFor(backgroundColor = Colors.white),
            elevation = 0.dp,
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.study_buddies_cta_title),
                    style = Typography.Size500.bold(),
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(R.string.study_buddies_cta_subtitle),
                    style = Typography.Size200.regular(),
                )
                // Items are composed eagerly with forEach inside a plain Column, so every item is
                // built at once and the list does not scroll by itself. An empty list leaves the
                // card with only its title and subtitle.
                Spacer(modifier = Modifier.size(24.dp))

                // list items
                studyBuddyItems.forEach { studyBuddyUiState ->
                    StudyBuddiesListItem(
                        uiState = studyBuddyUiState,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        // primary CTA
        Spacer(modifier = Modifier.size(24.dp))
        // Arrangement.End pushes the single button to the trailing edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                text = stringResource(R.string.done),
                color = ButtonColor.Primary,
                size = ButtonSize.Large,
                onClick = onPrimaryClick,
            )
        }
    }
}

@Preview
@Composable
private fun PostLessonStudyBuddiesScreenPreview() {
    // Builds two items with different State values, so both list item styles appear in the
    // preview.
    val studyBuddyItems =
        persistentListOf(
            StudyBuddiesListItemUiState(
                id = "1",
                title = "John Doe",
                avatarUrl = "https://example.com/avatar.jpg",
                subtitle = "Last met 2 days ago",
                state = StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
                buttonText = "Invite",
            ),
            StudyBuddiesListItemUiState(
                id = "2",
                title = "Jane Doe",
                avatarUrl = "https://example.com/avatar.jpg",
                subtitle = "Last met 3 days ago",
                state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
                buttonText = "Invite",
            ),
        )
    // Sets isLoading to false so the preview shows the content branch instead of the spinner.
    PostLessonStudyBuddiesScreen(
        isLoading = false,
        studyBuddyItems = studyBuddyItems,
        onPrimaryClick = {},
    )
}

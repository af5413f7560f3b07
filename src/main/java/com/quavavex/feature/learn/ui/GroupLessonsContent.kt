/*
 * Renders a group-lessons section: a bold heading, a tappable card that runs the caller's click
 * handler through analytics logging, and, only when the state carries study-buddy content, a flat
 * white card showing that content. The only part of the UI state read is the nullable study-buddy
 * card state, so the section has two layouts: heading plus lesson card, or those plus the
 * study-buddy card. A preview composable builds a sample state and hosts the section in a
 * scrolling gray column.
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
import com.quavavex.common.R as sharedR
import com.quavavex.feature.learn.GroupLessonsUiState
import com.quavavex.feature.learn.R
import com.quavavex.feature.learn.analytics.LoggingTags
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContent
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless section composable; the default no-op onClick keeps the lesson card tappable when no
 * handler is passed, and the logging wrapper still receives its tag.
 */
@Composable
fun GroupLessonsContent(
    uiState: GroupLessonsUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // spacedBy inserts the gap only between children, so omitting the study-buddy card leaves no
    // trailing space below the lesson card.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement =
            Arrangement.spacedBy(Spacing.spacing500),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(sharedR.string.learn_in_small_groups),
            color = Colors.black,
            style = Typography.Heading400.bold(),
        )
        LearnItemCard(
            icon = R.drawable.ic_schedule_lesson,
            text = stringResource(sharedR.string.join_a_group_lesson),
            onClick = loggedOnClick(LoggingTags.GROUPS_SCHEDULE_LATER) { onClick() },
        )
        // A null study-buddy state skips the whole Card, not just its contents, so no empty white
        // box appears.
        uiState.studyBuddiesCardContentState?.let { content ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                backgroundColor = Colors.white,
                elevation = 0.dp,
            ) {
                StudyBuddiesCardContent(
                    modifier = Modifier.padding(Spacing.spacing400),
                    state = content,
                )
            }
        }
    }
}

@Preview
@Composable
private fun GroupLessonsContentPreview() {
    // The preview supplies the gray background and scrolling, since GroupLessonsContent fills only
    // the width and sets no background of its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(ScrollState(0))
            .background(Colors.gray100)
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two sample items differ only in their first argument, which shows repeated entries
        // in the list.
        GroupLessonsContent(
            uiState = GroupLessonsUiState(
                studyBuddiesCardContentState =
                    StudyBuddiesCardContentState(
                        studyBuddyItems =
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
                            ),
                        onSeeMoreClick = {},
                    )
            )
        )
    }
}

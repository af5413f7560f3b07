/*
 * Renders a learning-team card from a LearningTeamCardContentState: a heading, a description, a
 * divider, a fixed row of three tutor avatar slots, a button to view the team, and then up to two
 * optional tutor groups. The card keeps no state of its own. All text, tutor lists and callbacks
 * come from the state object, and every click is handed back through a callback. The view button
 * and the tutor slots log their clicks through loggedOnClick before running that callback. The
 * preview builds its state from mockLearningTeamTutors.
 */
package com.quavavex.subfeature.learningteam

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarGroup
import com.quavavex.syntax.components.AvatarGroupSize
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Lays the card out as a single top-aligned column. Each group section appears only when its list
 * has tutors.
 */
@Composable
fun LearningTeamCardContent(
    state: LearningTeamCardContentState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = Typography.Heading400.bold()
        )
        HeightSpacer(Spacing.spacing100)
        Text(
            text = state.description,
            style = Typography.Size200.regular()
        )
        HeightSpacer(Spacing.spacing400)
        Divider()
        // The horizontal and vertical padding are chained, so the tutor row is inset on all four
        // sides inside the given width.
        LearningTeamTutors(
            Modifier
                .padding(horizontal = Spacing.spacing300)
                .padding(vertical = Spacing.spacing500),
            tutors = state.learningTeamTutors,
            onTutorClick = state.onLearningTeamTutorClick,
        )
        Button(
            text = state.viewLearningTeam,
            modifier = Modifier.fillMaxWidth(),
            color = ButtonColor.Secondary,
            onClick = loggedOnClick(LoggingTags.LEARNING_TEAM_VIEW) {
                state.onLearningTeamClicked()
            }
        )
        // The spacer sits inside the check, so no empty gap is left when there are no saved
        // tutors.
        if (state.savedTutors.isNotEmpty()) {
            HeightSpacer(Spacing.spacing600)
            TutorsGroup(
                title = state.savedTutorsString,
                seeAll = state.seeAll,
                tutors = state.savedTutors,
                onClick = state.onSavedTutorsClicked
            )
        }
        // This follows the saved group and uses the same shared seeAll label, but opens through
        // its own callback.
        if (state.recentlyMetTutors.isNotEmpty()) {
            HeightSpacer(Spacing.spacing600)
            TutorsGroup(
                title = state.recentTutorsString,
                seeAll = state.seeAll,
                tutors = state.recentlyMetTutors,
                onClick = state.onRecentlyMetTutorsClicked
            )

        }
    }
}

/**
 * Always draws exactly three equal-width slots, whatever the list size. Slot i takes tutors[i], or
 * null when the list is shorter. For example, a list of one tutor fills slot 0 and leaves slots 1
 * and 2 as empty avatars. Only indexes 0 to 2 are ever read.
 */
@Composable
fun LearningTeamTutors(
    modifier: Modifier = Modifier,
    tutors: ImmutableList<LearningTeamTutor>,
    onTutorClick: (LearningTeamTutor?) -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.Top
    ) {
        val groupedTutors = 3
        repeat(groupedTutors) {
            TutorAvtarItem(
                modifier = Modifier.weight(1f),
                tutor = tutors.getOrNull(it),
                onTutorClick = onTutorClick
            )
        }
    }

}

/**
 * The whole column is the click target. The logged metadata carries the tutor's id, which is null
 * for an empty slot.
 */
@Composable
fun TutorAvtarItem(
    modifier: Modifier = Modifier,
    tutor: LearningTeamTutor? = null,
    onTutorClick: (LearningTeamTutor?) -> Unit = {}
) {
    Column(
        modifier = modifier.clickable(
            onClick = loggedOnClick(
                LoggingTags.LEARNING_TEAM_GO_TO_PROFILE,
                metadata = LoggingMetadata()
                    .tutorId(tutor?.tutorId)
            ) {
                // Empty slots also report the click, with a null tutor
                onTutorClick(tutor)
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Avatar(
            size = AvatarSize.Large,
            url = tutor?.avatarUrl,
            status = if (tutor?.isOnline == true) AvatarStatus.ONLINE else null
        )
        HeightSpacer(Spacing.spacing200)
        // The name line is left out when the tutor or its name is null, and a long name is cut to
        // one line with an ellipsis.
        tutor?.tutorName?.let { name ->
            Text(text = name, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}

/**
 * Shows a title over one row: an avatar stack that takes the remaining width, and a small see-all
 * button at its natural width.
 */
@Composable
fun TutorsGroup(
    title: String, seeAll: String,
    tutors: ImmutableList<LearningTeamTutor>, onClick: () -> Unit = {}
) {
    Column {
        Text(
            text = title,
            style = Typography.Size200.semiBold()
        )
        HeightSpacer(Spacing.spacing200)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarGroup(
                avatarUrls = tutors.map { it.avatarUrl }.toPersistentList(),
                modifier = Modifier.weight(1f),
                size = AvatarGroupSize.Medium,
            )
            Button(
                text = seeAll,
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
                onClick = onClick
            )
        }

    }
}

@Preview
@Composable
private fun LearningTeamCardContentPreview() {
    // The same five mock tutors fill all three lists, so both groups render and the top row shows
    // the first three.
    LearningTeamCardContent(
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
}

//------------------------mock--------------------------
fun mockLearningTeamTutors(): PersistentList<LearningTeamTutor> {
    // Builds five tutors with ids "0" to "4" and no avatar URL. Even indexes are online, so tutors
    // 0, 2 and 4 show the badge.
    return (0..4).map {
        LearningTeamTutor(
            tutorId = "$it",
            tutorName = "Tutor$it",
            avatarUrl = null,
            isOnline = it % 2 == 0

        )
    }.toPersistentList()
}

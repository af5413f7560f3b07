/*
 * Renders a home-screen learning-team card: a heading and description, a fixed row of three tutor
 * avatar slots, a button to view the team, and optional saved and recent tutor groups drawn as
 * overlapping avatar stacks. LearningTeamCard takes every text, list and callback from
 * LearningTeamCardUiState and hands them down to LearningTeamTutors, TutorsGroup and
 * TutorAvatarGroup, which keep no state of their own. Clicks on single avatar slots and on the
 * view button are wrapped by loggedOnClick with a logging tag. A preview builds the card from five
 * generated tutors per list.
 */
package com.quavavex.feature.home.learningteam

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.feature.home.LoggingTags
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard
import com.quavavex.uicomponent.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Lays out, top to bottom: title, description, divider, the avatar row, the view button, then the
 * saved group and then the recent group. Each group's spacer sits inside its own if, so an empty
 * list leaves no gap behind it.
 */
@Composable
fun LearningTeamCard(
    uiState: LearningTeamCardUiState,
    modifier: Modifier = Modifier,
) {
    HomeCard(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.title,
                style = Typography.Heading400.bold(),
            )
            Spacer(Modifier.size(Spacing.spacing100))
            Text(
                text = uiState.description,
                style = Typography.Size200.regular(),
            )
            Spacer(Modifier.size(Spacing.spacing400))
            Divider()
            LearningTeamTutors(
                tutors = uiState.learningTeamTutors,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing300)
                    .padding(vertical = Spacing.spacing500),
                onClick = uiState.onLearningTeamTutorClick
            )
            // The click is routed through loggedOnClick with the view tag, so it gets the logging
            // wrapper rather than calling the state's handler directly.
            Button(
                text = uiState.viewLearningTeam,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = loggedOnClick(
                    loggingTag = LoggingTags.LEARNING_TEAM_VIEW,
                    onClick = { uiState.onViewLearningTeamClick() }
                ),
                color = ButtonColor.Secondary
            )
            // An empty saved list skips both the spacer and the group; the recent group below
            // follows the same rule on its own.
            if (uiState.saveTutors.isNotEmpty()) {
                Spacer(Modifier.size(Spacing.spacing600))
                TutorsGroup(
                    title = uiState.savedTutorsString,
                    seeAll = uiState.seeAll,
                    tutors = uiState.saveTutors,
                    onSeeAllClicked = uiState.onSeeAllSavedTutorsClick
                )
            }
            if (uiState.recentTutors.isNotEmpty()) {
                Spacer(Modifier.size(Spacing.spacing600))
                TutorsGroup(
                    title = uiState.recentTutorsString,
                    seeAll = uiState.seeAll,
                    tutors = uiState.recentTutors,
                    onSeeAllClicked = uiState.onSeeAllRecentTutorsClick
                )
            }

        }
    }
}

/**
 * Always draws exactly three slots. getOrNull yields null past the end of the list, so a one-tutor
 * list gives one filled slot and two empty placeholder slots, and tutors from index 3 on are never
 * shown. SpaceAround keeps the three slots evenly spaced even when they are empty.
 */
@Composable
fun LearningTeamTutors(
    modifier: Modifier,
    tutors: ImmutableList<LearningTeamTutor>,
    onClick: (LearningTeamTutor?) -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        TutorAvtarItem(tutor = tutors.getOrNull(0), onClick = onClick)
        TutorAvtarItem(tutor = tutors.getOrNull(1), onClick = onClick)
        TutorAvtarItem(tutor = tutors.getOrNull(2), onClick = onClick)
    }
}

/**
 * The tutor may be null for an empty slot. In that case the avatar shows the placeholder and
 * offline state, no name is drawn, and a click still calls onClick with null, which is why the
 * callback takes a nullable tutor.
 */
@Composable
fun TutorAvtarItem(
    tutor: LearningTeamTutor? = null,
    onClick: (LearningTeamTutor?) -> Unit = {},
) {
    // The whole column is the click target, including empty slots. The logged metadata carries the
    // tutor id, which is null for an empty slot.
    Column(
        modifier = Modifier.clickable(
            onClick = loggedOnClick(
                loggingTag = LoggingTags.LEARNING_TEAM_GO_TO_PROFILE,
                loggingMetadata = LoggingMetadata().tutorId(tutor?.tutorId),
                onClick = { onClick(tutor) }
            )
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Avatar(
            size = AvatarSize.Large,
            url = tutor?.avatarUrl,
            placeHolderResId = R.drawable.avatar_placeholder_gray100,
            isOnline = tutor?.isOnline ?: false
        )
        Spacer(Modifier.size(Spacing.spacing200))
        // The name is drawn only when both the tutor and its name are non-null. It is capped at
        // 80dp on one ellipsized line, so a long name cannot widen its slot and disturb the
        // SpaceAround spacing.
        tutor?.tutorName?.let {
            Text(
                text = it,
                modifier = Modifier.widthIn(max = 80.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Only each tutor's avatarUrl reaches the stack; ids, names and online state are dropped. The
 * see-all handler is passed to the button as given, without a loggedOnClick wrapper.
 */
@Composable
fun TutorsGroup(
    title: String,
    seeAll: String,
    tutors: ImmutableList<LearningTeamTutor>,
    onSeeAllClicked: () -> Unit = {},
) {
    Column {
        Text(text = title, style = Typography.Size200.semiBold())
        Spacer(Modifier.size(Spacing.spacing100))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the stack all the width the button does not need, which keeps the
            // button at the row's end.
            TutorAvatarGroup(
                modifier = Modifier.weight(1f),
                urls = tutors.map { it -> it.avatarUrl }.toPersistentList(),
                placeHolderResId = R.drawable.avatar_placeholder_gray100
            )
            Button(
                text = seeAll,
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
                onClick = onSeeAllClicked
            )
        }
    }
}

/**
 * The -12dp spacing makes each 40dp avatar overlap the previous one, so each extra avatar adds
 * 28dp: five avatars span 40 + 4 × 28 = 152dp. With scrolling disabled, avatars past the available
 * width stay out of reach. The whole row is a single click target, and TutorsGroup leaves onClick
 * at its no-op default.
 */
@Composable
fun TutorAvatarGroup(
    urls: ImmutableList<Any?>,
    modifier: Modifier = Modifier,
    @DrawableRes placeHolderResId: Int? = null,
    placeHolderColor: Color = Colors.gray200,
    onClick: () -> Unit = {},
) {
    LazyRow(
        modifier = modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy((-12).dp),
        userScrollEnabled = false
    ) {
        itemsIndexed(urls) { index, url ->
            val shape = CircleShape
            // The 2dp white border is drawn inside the circular clip, which separates each
            // overlapping circle from its neighbour.
            val size = DpSize(40.dp, 40.dp)
            // Avatars overlap; earlier ones are drawn above later ones
            Box(
                modifier = Modifier
                    .clip(shape)
                    .size(size)
                    .zIndex(-index.toFloat())
                    .border(2.dp, Colors.white, shape),
                contentAlignment = Alignment.TopStart,
            ) {
                // Uses the drawable resource if an id is given, otherwise a solid colour. The same
                // painter serves as the loading placeholder and as the fallback that Coil shows
                // when the model is null.
                val placeHolder =
                    placeHolderResId?.let { painterResource(it) } ?: ColorPainter(placeHolderColor)
                AsyncImage(
                    contentDescription = null,
                    model = url,
                    placeholder = placeHolder,
                    fallback = placeHolder,
                    modifier = Modifier
                        .clip(shape)
                        .size(size)
                )
            }
        }
    }
}

/**
 * All three lists come from the same generator, so each holds five tutors with null URLs and every
 * avatar shows the gray placeholder. The top row shows only the first three.
 */
@Preview
@Composable
fun LearningTeamCardPreview() {
    val learningTeamTutors = mockLearningTeamTutors()
    val saveTutors = mockLearningTeamTutors()
    val recentTutors = mockLearningTeamTutors()
    LearningTeamCard(
        LearningTeamCardUiState(
            title = "Learning teams",
            description = "Add tutors you love working with most",
            viewLearningTeam = "View learning team",
            seeAll = "See all",
            savedTutorsString = "Saved tutors",
            recentTutorsString = "Recent tutors",
            learningTeamTutors = learningTeamTutors,
            saveTutors = saveTutors,
            recentTutors = recentTutors,
        )
    )
}

/**
 * Produces five tutors with ids "0" to "4", names Tutor0 to Tutor4 and no avatar URL. Even indices
 * 0, 2 and 4 are online.
 */
fun mockLearningTeamTutors(): ImmutableList<LearningTeamTutor> {
    return (0..4).map { index ->
        LearningTeamTutor(
            tutorId = "$index", tutorName = "Tutor$index",
            avatarUrl = null,
            isOnline = index % 2 == 0
        )
    }.toPersistentList()
}

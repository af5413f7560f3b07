/*
 * Renders the top of a tutor profile in Jetpack Compose: an action row with the avatar, message
 * and bookmark icons and an optional learning-team control, then the header text, a row of badges,
 * and a wrapping line of accent, rating and lesson count. All text, flags and callbacks are read
 * from UiState, BottomBarUiState and LearningTeamState. Each click goes back to those states'
 * lambdas through loggedOnClick, which tags the event for analytics. The isVisible modifier on the
 * avatar reports on every layout pass whether enough of the avatar lies within its parent's
 * bounds, and that result goes to onVisibilityChange.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.GroupButtonState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.WidthSpacer
import com.quavavex.uicomponent.badge.BadgePro

/**
 * Stateless composable: it keeps no state of its own, so every change, such as the saved flag,
 * must come back through uiState before the icons update. onVisibilityChange fires repeatedly with
 * the avatar's half-visible check, not only when the value flips.
 */
@Composable
fun TutorProfileHeadView(
    uiState: UiState,
    bottomBarUiState: BottomBarUiState,
    learningTeamState: LearningTeamState,
    modifier: Modifier = Modifier,
    onVisibilityChange: (Boolean) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Avatar and actions buttons
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status dot shows only for AVAILABLE. Every other online status passes null,
            // which draws no indicator. The 50 means the visibility check needs more than half the
            // avatar's height inside its parent.
            Avatar(
                modifier = Modifier.isVisible(50, onVisibilityChange),
                size = AvatarSize.Large,
                url = bottomBarUiState.avatarUrl,
                status = if (bottomBarUiState.onlineStatus == TutorOnlineStatus.AVAILABLE) AvatarStatus.ONLINE else null
            )
            // A zero-width spacer with weight 1f takes all spare width in the row, which pushes
            // the action icons to the far end.
            WidthSpacer(
                width = 0.dp,
                modifier = Modifier.weight(1f)
            )
            ActionIconsV3(
                icon = R.drawable.ic_message_20dp,
                onClick = loggedOnClick(LoggingTags.MESSAGE_BUTTON_CLICKED) {
                    uiState.onMessageClick()
                }
            )
            // The icon is chosen from the current saved flag. The click sends the negated flag, so
            // each tap asks the owner to toggle it.
            ActionIconsV3(
                icon = if (uiState.isTutorSaved) {
                    R.drawable.ic_bookmarked
                } else {
                    R.drawable.ic_bookmark
                },
                modifier = Modifier.padding(0.dp, 0.dp),
                onClick = loggedOnClick(LoggingTags.SAVE_TUTOR_BUTTON_CLICKED) {
                    uiState.onSaveClick(!uiState.isTutorSaved)
                }
            )
            // The learning-team control is composed only when show is true. Otherwise the row
            // holds just the avatar and two icons.
            if (learningTeamState.show) {
                LearningTeamViewV3(
                    learningTeamState,
                    onActionClick = loggedOnClick(LoggingTags.TEAM_BUTTON_CLICKED) {
                        // A null team id is sent as an empty string, so the callback always gets a
                        // non-null id.
                        learningTeamState.onLearnTeamClick(
                            learningTeamState.isLearningTeamTutor,
                            learningTeamState.learningTeamId.orEmpty()
                        )
                    },
                    onDismiss = learningTeamState.onErrorShown,
                    onConfirm = { uiState.onSaveClick(!uiState.isTutorSaved) }
                )
            }
        }

        // Head section
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null header becomes empty text. The Text stays in the layout and still takes its
            // line height.
            Text(
                text = uiState.header ?: "",
                style = Typography.Heading400.bold(),
                color = Colors.black
            )
        }
        // Badges
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalArrangement = Arrangement.Center
        ) {
            // Each badge is independent. With neither flag set, this FlowRow has no children.
            if (uiState.showProBadge) {
                BadgePro()
            }
            if (uiState.isSuperTutor) {
                Badge(
                    text = stringResource(com.quavavex.common.R.string.super_tutor),
                    color = BadgeColor.Sky
                )
            }
        }
        // Other body text
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            // The accent item is added only when accent text exists. A null icon id is passed
            // through, and AccentItem replaces it with a default drawable.
            uiState.accent?.let {
                AccentItem(it, uiState.accentIconResId, Modifier.align(Alignment.CenterVertically))
            }
            // Divider
            Separate()
            TutorRatingPill(
                percent = uiState.percentPositiveReviews,
                style = Typography.Size100.regular(),
                color = Colors.gray700,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            // Divider
            Separate()
            LessonsTaught(
                uiState = uiState,
                resId = com.quavavex.common.R.string.lessons_taught,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * A pipe character styled like the items around it, used as an inline divider inside the FlowRow.
 */
@Composable
private fun Separate(modifier: Modifier = Modifier) {
    Text(
        text = "|",
        modifier = modifier,
        style = Typography.Size100.regular(),
        color = Colors.gray700
    )
}

/**
 * Emits nothing at all when totalLesson is null. Otherwise it shows a 16dp icon and the string
 * resId, formatted with the lesson count as its argument, so resId must be a format string that
 * takes one value.
 */
@Composable
fun LessonsTaught(
    uiState: UiState,
    @StringRes resId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = Typography.Size100.regular(),
    color: Color = SyntaxTheme.colors.textSecondary
) {
    uiState.totalLesson?.let { lessonTaught ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_article_person),
                modifier = Modifier.size(16.dp),
                contentDescription = null
            )
            WidthSpacer(width = Spacing.spacing100)
            // The 1dp top padding nudges the text down next to the 16dp icon, as in AccentItem.
            Text(
                modifier = Modifier.padding(top = 1.dp),
                text = stringResource(resId, lessonTaught),
                style = style,
                color = color,
            )
        }
    }
}

/**
 * An icon and a text in a row, sized and coloured to match the other items in the head view's info
 * line. iconResId may be null.
 */
@Composable
fun AccentItem(
    accent: String,
    @DrawableRes iconResId: Int?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon id falls back to a fixed drawable from the common module, so an image is
        // always drawn.
        val painter = painterResource(iconResId ?: com.quavavex.common.R.drawable.ic_speaking_interstitial)
        Image(
            painter = painter, contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp)
        )
        Spacer(modifier = Modifier.width(Spacing.spacing100))
        Text(
            text = accent,
            style = Typography.Size100.regular(),
            color = Colors.gray700,
            modifier = Modifier.padding(top = 1.dp),
        )
    }
}

/**
 * Works on the layout pass, not composition. Each time the node is placed, its vertical extent in
 * root coordinates is compared with its parent's bounds. threshold is a percent of the item's own
 * height.
 */
fun Modifier.isVisible(threshold: Int, onVisibilityChange: (Boolean) -> Unit) = composed {
    Modifier.onGloballyPositioned { layoutCoordinates ->
        val itemHeight = layoutCoordinates.size.height
        // Integer maths truncates. For example, height 75 with threshold 50 gives 37.
        val thresholdHeight = itemHeight * threshold / 100
        val itemTop = layoutCoordinates.positionInRoot().y
        val itemBottom = itemTop + itemHeight
        // If there are no parent coordinates, the let below is skipped and onVisibilityChange is
        // not called for that pass.
        val parentBounds = layoutCoordinates.parentLayoutCoordinates?.boundsInRoot()

        parentBounds?.let {
            val parentTop = it.top
            val parentBottom = it.bottom
            // Visible means more than thresholdHeight of the item sits above the parent's bottom
            // and more than thresholdHeight sits below its top. Example: height 200 and threshold
            // 50 give 100. With itemTop 900 and parentBottom 1000 the gap is 100, which is not
            // more than 100, so the result is false. At itemTop 899 it becomes true, provided the
            // top condition also holds.
            if ((parentBottom - itemTop) > thresholdHeight && (parentTop < itemBottom - thresholdHeight)) {
                onVisibilityChange(true)
            } else {
                onVisibilityChange(false)
            }
        }
    }
}

/**
 * Preview with a grey padded background, mock UI state, an available tutor with no avatar URL, and
 * the learning-team control shown.
 */
@Preview
@Composable
private fun HeadInfoPreview() {
    TutorProfileHeadView(
        modifier = Modifier
            .background(Colors.gray200)
            .padding(Spacing.spacing400),
        uiState = mockUiState(),
        bottomBarUiState = BottomBarUiState(
            tutorDisplayName = "tutor name",
            avatarUrl = null,
            showLiveStatus = true,
            onlineStatus = TutorOnlineStatus.AVAILABLE,
            isFavorite = true,
            buttonState = TutorProfileButtonState.CALL,
            statusSnippet = "status snippet",
            buttonText = "Call",
            groupButtonState = GroupButtonState.Schedule()
        ),
        learningTeamState = LearningTeamState(
            show = true,
        ),
        onVisibilityChange = {}
    )
}

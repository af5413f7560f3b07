/*
 * Renders a lesson summary card: a tutor header that opens a dropdown of profile, save and message
 * actions, and an optional two-by-two grid of lesson statistics. LessonInfoView reads every label,
 * value and callback from InfoPageUiState and forwards menu clicks to that state's handlers.
 * DropDownMenuItem and StatItem each keep their own remembered toggle and pass their click through
 * loggedOnClick with an optional LoggingTag. A StatItem's explanation dropdown exists only when
 * showInfoIcon is true and an explanation is given. Two previews render the card with mock state
 * and a lone menu item.
 */
package com.quavavex.feature.lessonhistory

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/**
 * Builds the card from top to bottom: the header Box holds both the anchor Row and its
 * DropdownMenu, then the stats grid follows only when showUserLessonStats is set.
 */
@Composable
internal fun LessonInfoView(
    modifier: Modifier = Modifier,
    infoPageUiState: InfoPageUiState
) {
    Column(
        modifier = modifier.fillMaxWidth().background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box {
            // One flag is shared by the header Row, which opens the menu, and by each item, which
            // flips it back to closed after its action. Outside taps reset it through
            // onDismissRequest.
            var expanded by remember { mutableStateOf(false) }

            // The menu is declared inside the same Box as the header Row, so it anchors to the
            // header.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(Colors.white)
            ) {
                // The Boolean that DropDownMenuItem hands to onClick is ignored here. Only the
                // menu flag is toggled before the profile callback runs.
                DropDownMenuItem(
                    title = infoPageUiState.goToProfileTitle,
                    icon = infoPageUiState.goToProfileIcon,
                    favorite = false,
                    tag = LoggingTags.TUTOR_DETAILS_GO_TO_PROFILE,
                    onClick = {
                        expanded = !expanded
                        infoPageUiState.onGoToProfileClicked()
                    }
                )
                Divider()
                // The save item is seeded with isFavorite and passes its toggled value to
                // onSaveTutorClicked. The tag follows the current state: with isFavorite true the
                // tap is logged as UN_SAVE, otherwise as SAVE.
                DropDownMenuItem(
                    title = infoPageUiState.saveTutorTitle,
                    icon = infoPageUiState.saveTutorIcon,
                    favorite = infoPageUiState.isFavorite,
                    tag = if (infoPageUiState.isFavorite) {
                        LoggingTags.TUTOR_DETAILS_UN_SAVE
                    } else {
                        LoggingTags.TUTOR_DETAILS_SAVE
                    },
                    onClick = {
                        expanded = !expanded
                        infoPageUiState.onSaveTutorClicked(it)
                    }
                )
                Divider()
                DropDownMenuItem(
                    title = infoPageUiState.messageTitle,
                    icon = infoPageUiState.messageIcon,
                    favorite = false,
                    tag = LoggingTags.TUTOR_DETAILS_MESSAGING_TUTOR,
                    onClick = {
                        expanded = !expanded
                        infoPageUiState.onMessageClicked()
                    }
                )
            }
            // Tapping anywhere on the avatar and name row toggles the menu open or closed.
            Row(
                modifier = Modifier.clickable { expanded = !expanded },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Avatar(modifier = Modifier, size = AvatarSize.Small, imageUrl = infoPageUiState.tutorAvatarUrl)
                Spacer(modifier = Modifier.size(Spacing.spacing200))
                // weight(1f) gives the text column whatever width is left after the avatar and
                // spacer.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = infoPageUiState.tutorName,
                        style = Typography.Size200.semiBold()
                    )
                    Spacer(Modifier.size(2.dp))
                    // Date and time are joined with a bullet, for example date "Mon" and time
                    // "10:00" give "Mon • 10:00".
                    Text(
                        text = infoPageUiState.date + " • " + infoPageUiState.time,
                        color = Colors.gray800,
                        style = Typography.Size100.regular()
                    )
                }
            }
        }

        // When the flag is false, neither the spacer nor the grid is composed, so the card ends at
        // the header.
        if (infoPageUiState.showUserLessonStats) {
            Spacer(modifier = Modifier.size(Spacing.spacing600))
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The four tiles form a grid: duration at top-left, wpm at top-right, talkRatio at
                // bottom-left and uniqueWords at bottom-right.
                val (duration, wpm, talkRatio, uniqueWords) = createRefs()
                // Duration
                StatItem(
                    modifier = Modifier.constrainAs(duration) {
                        // Linking duration's end to wpm's start, with fillToConstraints on both,
                        // splits the row width between the pair. Its value is duration.toMinutes()
                        // followed by "m", so 45 minutes shows as "45m". It has no explanation, so
                        // tapping it opens nothing.
                        start.linkTo(parent.start)
                        end.linkTo(wpm.start)
                        width = Dimension.fillToConstraints
                    },
                    title = infoPageUiState.durationTitle,
                    value = infoPageUiState.duration.toMinutes().toString() + "m",
                    explanationTitle = null,
                    explanation = null
                )

                // WPM
                StatItem(
                    modifier = Modifier.constrainAs(wpm) {
                        // The 6dp start margin is the gap between columns, and top is pinned to
                        // duration so both tiles start on the same line.
                        start.linkTo(duration.end, 6.dp)
                        end.linkTo(parent.end)
                        top.linkTo(duration.top)
                        width = Dimension.fillToConstraints
                    },
                    title = infoPageUiState.wpmTitleShort,
                    value = infoPageUiState.wordsPerMinute.toString(),
                    explanationTitle = infoPageUiState.wpmTitle,
                    explanation = infoPageUiState.wpmExplanation,
                    showInfoIcon = true,
                    tag = LoggingTags.LESSON_STATS_WORDS_PER_MINUTE
                )

                // Talk Ratio
                StatItem(
                    modifier = Modifier.constrainAs(talkRatio) {
                        start.linkTo(parent.start)
                        end.linkTo(uniqueWords.start)
                        // Placed 6dp below duration. The value gets a percent sign, so a talkRatio
                        // of 40 reads "40%".
                        top.linkTo(duration.bottom, 6.dp)
                        width = Dimension.fillToConstraints
                    },
                    title = infoPageUiState.talkRatioTitle,
                    value = "${infoPageUiState.talkRatio}%",
                    explanationTitle = infoPageUiState.talkRatioTitle,
                    explanation = infoPageUiState.talkRatioExplanation,
                    showInfoIcon = true,
                    tag = LoggingTags.LESSON_STATS_TALK_RATIO
                )

                // Unique Words
                StatItem(
                    modifier = Modifier.constrainAs(uniqueWords) {
                        start.linkTo(talkRatio.end, 6.dp)
                        end.linkTo(parent.end)
                        // Tied to wpm's bottom rather than talkRatio's, so the right column stacks
                        // on its own. A taller wpm tile pushes only uniqueWords down.
                        top.linkTo(wpm.bottom, 6.dp)
                        width = Dimension.fillToConstraints
                    },
                    title = infoPageUiState.uniqueWordsTitle,
                    value = infoPageUiState.uniqueWords.toString(),
                    explanationTitle = infoPageUiState.uniqueWordsTitle,
                    explanation = infoPageUiState.uniqueWordsExplanation,
                    showInfoIcon = true,
                    tag = LoggingTags.LESSON_STATS_UNIQUE_WORDS
                )
            }
        }
    }
}

/**
 * Draws a rounded grey tile with a small title over a large value. Any tap toggles a local flag
 * through loggedOnClick, and that flag drives the explanation dropdown when one is present.
 */
@Composable
fun StatItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    explanationTitle: String? = null,
    explanation: String? = null,
    showInfoIcon: Boolean = false,
    tag: LoggingTag? = null
) {
    // The flag flips on every tap even when no dropdown is composed. It only has a visible effect
    // when showInfoIcon is true and explanation is non-null.
    var expanded by remember { mutableStateOf(false) }
    // clickable comes before background and padding, so the whole tile, padding included, reacts
    // to taps and shows the ripple.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = loggedOnClick(tag) { expanded = !expanded }
            )
            .background(Colors.gray200, RoundedCornerShape(4.dp))
            .padding(Spacing.spacing300)
    ) {
        // infoRef is only used when showInfoIcon is true.
        val (titleRef, valueRef, infoRef) = createRefs()
        // Title
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // Title and value both span the full tile width, from parent start to parent end.
                width = Dimension.fillToConstraints
            },
            color = Colors.gray800,
            style = Typography.Size100.semiBold()
        )

        // Value
        Text(
            text = value,
            modifier = Modifier.constrainAs(valueRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The value sits 2dp under the title.
                top.linkTo(titleRef.bottom, 2.dp)
                width = Dimension.fillToConstraints
            },
            color = Colors.black,
            style = Typography.Size300.semiBold()
        )

        // Optional Info Icon
        if (showInfoIcon) {
            Icon(
                painter = painterResource(R.drawable.ic_info_24dp),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(infoRef) {
                        // The icon is pinned to the tile's top-end corner at 20dp and is only
                        // drawn, not clickable on its own. The tap is handled by the tile.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.size(20.dp),
                tint = Colors.gray300
            )
            // Shows the explanation details when the item is clicked
            if (explanation != null) {
                // The menu takes 90% of the available width, and the negative y offset lifts it
                // 120dp from its default anchored position.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .background(Colors.white, RoundedCornerShape(16.dp)),
                    offset = DpOffset(0.dp, (-120).dp)
                ) {
                    // A null explanationTitle shows as an empty Text rather than being skipped.
                    Text(text = explanationTitle ?: "")
                    Text(text = explanation)
                }
            }
        }
    }
}

/**
 * Draws a full-width menu row with the title on the left and a 20dp icon on the right. Each tap
 * flips a remembered selected flag and passes the new value to onClick. For example, with favorite
 * true, the first tap calls onClick(false) and the second calls onClick(true).
 */
@Composable
fun DropDownMenuItem(
    title: String,
    @DrawableRes icon: Int,
    favorite: Boolean = false,
    tag: LoggingTag? = null,
    onClick: (Boolean) -> Unit = {}
) {
    // remember has no key, so favorite only seeds the flag the first time this item is composed.
    // Later values of favorite do not reset it.
    var selected by remember { mutableStateOf(favorite) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = loggedOnClick(tag) {
                    selected = !selected
                    onClick(selected)
                }
            )
            .padding(Spacing.spacing400, Spacing.spacing200),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title fill the row and pushes the icon to the end.
        Text(text = title, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(Spacing.spacing400))
        Icon(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Preview of the full card, stats included when the mock state enables them, on grey background
 * with padding.
 */
@Preview
@Composable
fun PreviewLessonInfoCard() {
    LessonInfoView(
        modifier = Modifier.background(Colors.gray100).padding(Spacing.spacing500),
        infoPageUiState = getMockInfoPageUiState()
    )
}

@Preview
@Composable
fun DropDownMenuItemPreview() {
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val icon = R.drawable.ic_profile_20dp
        // A lone unselected item with no logging tag. Its default onClick does nothing.
        DropDownMenuItem("Go to profile", icon, false, null)
    }
}

/*
 * Draws two flat, clickable card rows for a lesson schedule list, plus a preview of each on a
 * white background. LessonListItem uses a ConstraintLayout: a guideline at 35% of its width splits
 * a left column (time, title, then footer or level) from the subtitle on the right. A vertical
 * divider sits on the guideline and a horizontal divider sits under the left column.
 * GroupLessonListItem uses a Row instead: a weighted text column on the left and an avatar group
 * with open spots on the right, and the whole card can be dimmed and disabled. Both cards pass
 * taps straight to onClick and show the level through GroupsLevel.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.syntax.components.AvatarGroupSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AvatarGroupWithOpenSpots
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Suppress("ktlint:standard:function-naming")
@Composable
fun LessonListItem(
    time: String,
    title: String?,
    subtitle: String,
    footer: String?,
    level: LessonLevelOption?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Zero elevation gives a flat card. The Card owns the click, so any tap inside the item calls
    // onClick.
    Card(
        modifier = modifier,
        onClick = onClick,
        elevation = 0.dp,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = Spacing.spacing400,
                        vertical = Spacing.spacing400,
                    ),
        ) {
            // Create references for the composables to constrain
            val (leftContent, rightContent, dividerContent, bottomContent) = createRefs()
            // The guideline sits at 35% of the layout's width, inside the padding. The left column
            // ends at it, and both the vertical divider and the right-hand text start from it, so
            // it is the one value that sets the left/right split.
            val verticalDividerStartGuideLine = createGuidelineFromStart(0.35f)

            // Left column: time and title
            Column(
                modifier =
                    Modifier
                        .constrainAs(leftContent) {
                            // The left column is tied to the parent start and the guideline, each
                            // with a spacing400 margin, so its text keeps clear of the divider.
                            start.linkTo(parent.start, margin = Spacing.spacing400)
                            end.linkTo(verticalDividerStartGuideLine, margin = Spacing.spacing400)
                            top.linkTo(parent.top, margin = Spacing.spacing400)
                        },
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            ) {
                Text(
                    text = time,
                    style = Typography.Size300.semiBold(),
                    color = Colors.gray600,
                )
                // A null title becomes an empty Text, so the column keeps the same row spacing
                // whether or not a title exists.
                Text(
                    text = title.orEmpty(),
                    style = Typography.Size300.bold(),
                    color = Colors.gray900,
                )
                // The footer takes priority over the level. The level is drawn only when the
                // footer is null or empty, so a non-empty footer hides the level even if one is
                // given.
                if (!footer.isNullOrEmpty()) {
                    Text(
                        text = footer,
                        style = Typography.Size100.regular(),
                        color = Colors.destructive700,
                    )
                } else {
                    if (level != null) {
                        GroupsLevel(level = level)
                    }
                }
            }

            // Vertical divider
            VerticalDivider(
                modifier =
                    Modifier.constrainAs(dividerContent) {
                        // Starting exactly at the guideline, with no margin, keeps the divider on
                        // the split line. centerVerticallyTo links its top and bottom to the
                        // parent, and fillToConstraints then stretches it to the full height.
                        start.linkTo(verticalDividerStartGuideLine)
                        centerVerticallyTo(parent)
                        height = Dimension.fillToConstraints
                    },
                thickness = 1.dp,
                color = Colors.gray200,
            )

            // Right column: description and footer
            Text(
                text = subtitle,
                style = Typography.Size200.regular(),
                color = Colors.gray900,
                modifier =
                    Modifier
                        .constrainAs(rightContent) {
                            // Right-hand text runs from the guideline plus spacing500 to the
                            // parent end minus spacing500. fillToConstraints makes it wrap inside
                            // that width instead of growing past it.
                            start.linkTo(verticalDividerStartGuideLine, margin = Spacing.spacing500)
                            end.linkTo(parent.end, margin = Spacing.spacing500)
                            top.linkTo(parent.top, margin = Spacing.spacing400)
                            width = Dimension.fillToConstraints
                        },
            )

            // The horizontal divider starts at the parent start and ends where the subtitle text
            // ends.
            HorizontalDivider(
                modifier =
                    Modifier.constrainAs(bottomContent) {
                        // Its top follows only the left column's bottom, so its vertical position
                        // depends on the time, title and footer/level stack, not on the subtitle.
                        top.linkTo(leftContent.bottom, margin = Spacing.spacing400)
                        start.linkTo(parent.start, margin = Spacing.spacing400)
                        end.linkTo(rightContent.end)
                        width = Dimension.fillToConstraints
                    },
                thickness = 1.dp,
                color = Colors.gray200,
            )
        }
    }
}

/**
 * Null avatar URLs are dropped before the list reaches AvatarGroupWithOpenSpots, so only non-null
 * URLs are passed on. openSpots is passed through unchanged.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun GroupLessonListItem(
    time: String,
    title: String?,
    subtitle: String,
    avatarUrls: ImmutableList<String?>,
    openSpots: Int,
    level: LessonLevelOption?,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // When enabled is false, alpha 0.5 is appended after the caller's modifier to dim the card,
    // and the Card's enabled flag stops onClick from firing. When enabled is true, an empty
    // Modifier leaves the caller's modifier as it was.
    Card(
        modifier =
            modifier
                .then(if (!enabled) Modifier.alpha(0.5f) else Modifier),
        onClick = onClick,
        elevation = 0.dp,
        enabled = enabled,
    ) {
        // The Row centres its children vertically, so the avatar group lines up with the middle of
        // the text column however many lines it has.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing500,
                        vertical = Spacing.spacing400,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left content - Main info
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Time
                Text(
                    text = time,
                    style = Typography.Size300.bold(),
                    color = Colors.gray900,
                    maxLines = 1,
                )

                // Title
                Text(
                    text = title.orEmpty(),
                    style = Typography.Size200.semiBold(),
                    color = Colors.gray900,
                    modifier = Modifier.padding(top = Spacing.spacing200),
                    maxLines = 1,
                )

                // Subtitle
                Text(
                    text = subtitle,
                    style = Typography.Size200.regular(),
                    color = Colors.gray900,
                    modifier = Modifier.padding(top = Spacing.spacing100),
                )

                // Unlike LessonListItem, the error message and the level can both appear. The
                // error comes first, and the level follows with its own top padding.
                errorMessage?.let {
                    // Error message
                    Text(
                        text = it,
                        style = Typography.Size100.regular(),
                        color = Colors.destructive700,
                        modifier = Modifier.padding(top = Spacing.spacing100),
                    )
                }
                // A null level adds nothing, so no space is reserved below the subtitle or error.
                level?.let {
                    GroupsLevel(
                        level = it,
                        modifier = Modifier.padding(top = Spacing.spacing300),
                    )
                }
            }

            // Right content - Avatar group
            AvatarGroupWithOpenSpots(
                avatarUrls = avatarUrls.filterNotNull().toImmutableList(),
                openSpots = openSpots,
                modifier = Modifier.padding(start = Spacing.spacing300),
                size = AvatarGroupSize.Medium,
            )
        }
    }
}

/**
 * The footer is null, so this preview shows the INTERMEDIATE level under the title.
 */
@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
private fun LessonListItemPreview() {
    Box(
        modifier =
            Modifier.background(
                color = Colors.white,
            ),
    ) {
        LessonListItem(
            time = "12:15",
            title = "English conversation 101",
            subtitle = "60 minute group lesson with Sam T",
            footer = null,
            level = LessonLevelOption.INTERMEDIATE,
            onClick = {},
        )
    }
}

/**
 * This preview covers the disabled state: the card is dimmed and does not react to taps, and the
 * error message and level both show.
 */
@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
private fun GroupLessonListItemPreview() {
    Box(
        modifier =
            Modifier.background(
                color = Colors.white,
            ),
    ) {
        // Both avatar URLs are null, so the avatar group receives an empty list along with 2 open
        // spots.
        GroupLessonListItem(
            time = "12:15",
            title = "English conversation 101",
            subtitle = "60 minute group lesson with Sam T",
            avatarUrls = persistentListOf(null, null),
            openSpots = 2,
            level = LessonLevelOption.INTERMEDIATE,
            errorMessage = "This lesson is full",
            enabled = false,
            onClick = {},
        )
    }
}

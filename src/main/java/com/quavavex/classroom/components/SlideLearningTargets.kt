/*
 * Renders a fixed-aspect slide that pairs a student's avatar and a title on the left with up to
 * three numbered learning targets on the right. SlideLearningTargets owns the outer box and passes
 * isLoading to both columns, so the title and the target list switch to gray placeholder boxes
 * together while the avatar and logo stay visible. The right column picks a yellow badge or a
 * plain header from isSuggested before listing targets, and LoadingContent uses the same limit of
 * three as the real list. A one-shot effect reports the shown target count to the caller once
 * loading is over and the list is not empty.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.common.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Caps both the rows drawn and the skeleton count; with five targets only the first three are
 * shown, numbered 1 to 3, and the rest are dropped with no indicator.
 */
private const val MAX_VISIBLE_TARGETS = 3

/**
 * A slide component displaying learning targets with student info and Quavavex Pro logo.
 * Aspect ratio defaults to 4:3.
 *
 * @param onSlideShown Callback invoked once when the slide is shown with targets, with the target count and isSuggested flag
 */
@Composable
fun SlideLearningTargets(
    targets: ImmutableList<String>,
    isSuggested: Boolean,
    isLoading: Boolean,
    avatarUrl: String?,
    studentName: String,
    onSlideShown: (targetCount: Int, isSuggested: Boolean) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier,
    aspectRatio: Float = 4f / 3f,
) {
    // Track when slide becomes visible with non-empty targets
    if (!isLoading && targets.isNotEmpty()) {
        // Keyed on Unit, so the effect runs once each time this branch enters composition and does
        // not restart when targets or isSuggested change afterwards; the values reported are those
        // seen at entry. If isLoading goes true and then back to false, the branch leaves and
        // re-enters composition and the callback fires again.
        LaunchedEffect(Unit) {
            onSlideShown(targets.size, isSuggested)
        }
    }

    // Height follows width: fillMaxWidth then aspectRatio gives a 300dp-tall slide for a
    // 400dp-wide slot at the default 4/3. The inner row splits the width left after padding and
    // the gap in a 2:3 ratio, so 500dp leaves 200dp for the avatar side and 300dp for the targets.
    Box(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
    ) {
        // Main content overlay
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            verticalAlignment = Alignment.Top,
        ) {
            // Left side (2/5 width) - Avatar, Title, and Logo at bottom
            LeftColumn(
                isLoading = isLoading,
                avatarUrl = avatarUrl,
                studentName = studentName,
                modifier = Modifier.weight(2f),
            )

            // Right side (3/5 width) - List of learning targets or loading skeletons
            RightColumn(
                targets = targets,
                isSuggested = isSuggested,
                isLoading = isLoading,
                modifier = Modifier.weight(3f),
            )
        }
    }
}

/**
 * The avatar is shown in every state; only the title is swapped for a skeleton, so the photo stays
 * visible while targets load.
 */
@Composable
private fun LeftColumn(
    isLoading: Boolean,
    avatarUrl: String?,
    studentName: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pins the avatar and title group to the top and the logo to the bottom across
    // the full height from fillMaxHeight; without that fill the logo would sit directly under the
    // title.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top content - Avatar with Pro badge and title
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            AvatarWithProBadge(
                avatarUrl = avatarUrl,
                name = studentName,
            )

            // Title, or a skeleton when loading
            if (isLoading) {
                // Placeholder at 80% of the column width and 48dp tall stands in for the title
                // text until loading ends.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(CornerRounding.radius_medium))
                        .background(Colors.gray200),
                )
            } else {
                Text(
                    text = stringResource(R.string.slide_learning_targets_title),
                    style = Typography.Size300.gtSuper(),
                )
            }
        }

        // Bottom - Quavavex Pro logo
        Image(
            imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_logo_pro),
            contentDescription = null,
            modifier = Modifier.height(14.dp),
        )
    }
}

/**
 * Draws a 50dp circular avatar with a 20dp black star badge overlapping its bottom-right corner.
 * With a null avatarUrl, or while the image is still loading, the gray circle background shows
 * through. The student name serves as the image's content description, while the badge has none.
 */
@Composable
@Suppress("MagicNumber")
fun AvatarWithProBadge(
    avatarUrl: String?,
    name: String,
    modifier: Modifier = Modifier,
) {
    // The outer box matches the avatar size, so aligning the badge to BottomEnd keeps it inside
    // the avatar's square bounds, over the edge of the circle.
    Box(modifier = modifier.size(50.dp)) {
        AsyncImage(
            model = avatarUrl,
            contentDescription = name,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(Colors.gray200, CircleShape),
            contentScale = ContentScale.Crop,
        )

        // Pro badge in bottom-right corner
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(20.dp)
                .clip(CircleShape)
                .background(Colors.black),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Colors.white,
            )
        }
    }
}

@Composable
private fun RightColumn(
    targets: ImmutableList<String>,
    isSuggested: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // spacedBy inserts its gap between every child, including the top spacer, the header or badge,
    // and each target row or skeleton.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top spacing above the badge/header area
        HeightSpacer(Spacing.spacing100)

        // While loading, the header and badge are left out entirely and the three skeleton bars
        // take their place along with the rows.
        if (isLoading) {
            LoadingContent()
        } else {
            // Show badge if suggested, otherwise show header
            if (isSuggested) {
                Badge(
                    text = stringResource(R.string.slide_learning_targets_suggested),
                    color = BadgeColor.Yellow,
                )
            } else {
                Text(
                    text = stringResource(R.string.slide_learning_targets_header),
                    style = Typography.Size000.regular(),
                    color = Colors.gray700,
                )
            }

            // An empty list after loading shows only the header or badge with no rows; row numbers
            // come from the index plus one, so they start at 1.
            targets.take(MAX_VISIBLE_TARGETS).forEachIndexed { index, target ->
                SlideTargetRow(number = index + 1, text = target)
            }
        }
    }
}

@Composable
private fun LoadingContent() {
    // Draws exactly three 44dp gray bars; only the first, at index 0, carries a small spinner, so
    // a single indicator shows for the whole list.
    repeat(MAX_VISIBLE_TARGETS) { index ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(CornerRounding.radius_medium))
                .background(Colors.gray200),
            contentAlignment = Alignment.Center,
        ) {
            if (index == 0) {
                Loading(size = LoadingSize.Small)
            }
        }
    }
}

@Composable
private fun SlideTargetRow(
    number: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the row to its tallest child, so the divider's fillMaxHeight spans
    // exactly the height of the number and text rather than the full height the column offers.
    // Clip, border and background use the same rounded shape, so the white fill and the 1dp
    // outline line up.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(CornerRounding.radius_medium))
            .border(BorderStroke(1.dp, Colors.gray200), RoundedCornerShape(CornerRounding.radius_medium))
            .background(Colors.white, RoundedCornerShape(CornerRounding.radius_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Number badge
        Text(
            text = "$number",
            modifier = Modifier.padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing300),
            style = Typography.Size200.semiBold(),
        )

        // Divider
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(Colors.gray200),
        )

        // Text
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing300),
            style = Typography.Size100.regular(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

// region Previews

@Preview(showBackground = true)
@Composable
private fun SlideLearningTargetsAcceptedPreview() {
    // Accepted state, with the plain header above three numbered rows.
    SlideLearningTargets(
        targets = persistentListOf(
            "Make small talk confidently at work",
            "Give updates in team meetings",
            "Write professional emails with clarity",
        ),
        isSuggested = false,
        isLoading = false,
        avatarUrl = null,
        studentName = "Maria",
    )
}

@Preview(showBackground = true)
@Composable
private fun SlideLearningTargetsSuggestedPreview() {
    // Suggested state, with the same targets and the yellow badge in place of the header.
    SlideLearningTargets(
        targets = persistentListOf(
            "Make small talk confidently at work",
            "Give updates in team meetings",
            "Write professional emails with clarity",
        ),
        isSuggested = true,
        isLoading = false,
        avatarUrl = null,
        studentName = "Maria",
    )
}

@Preview(showBackground = true)
@Composable
private fun SlideLearningTargetsLoadingPreview() {
    // Loading state with an empty list, so the shown callback is never scheduled.
    SlideLearningTargets(
        targets = persistentListOf(),
        isSuggested = false,
        isLoading = true,
        avatarUrl = null,
        studentName = "Maria",
    )
}

@Preview(showBackground = true)
@Composable
private fun SlideLearningTargetsSingleTargetPreview() {
    // A single target gives one numbered row and leaves the rest of the column empty.
    SlideLearningTargets(
        targets = persistentListOf("Make small talk confidently at work"),
        isSuggested = false,
        isLoading = false,
        avatarUrl = null,
        studentName = "Maria",
    )
}

@Preview(showBackground = true)
@Composable
private fun SlideLearningTargetsLongTextPreview() {
    // The first target runs past two lines and is cut with an ellipsis inside its row.
    SlideLearningTargets(
        targets = persistentListOf(
            "Improve my ability to discuss complex technical topics in English during international conference calls and presentations with colleagues from different countries",
            "Give updates in team meetings",
            "Write professional emails",
        ),
        isSuggested = false,
        isLoading = false,
        avatarUrl = null,
        studentName = "Maria",
    )
}

// endregion

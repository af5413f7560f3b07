/*
 * Renders a tappable card row for a reviewed lesson: a video tile on the left, then the title and
 * time with an optional small-group label, an optional status marker, and a trailing chevron. The
 * isGroup flag chooses between the group tile, fed by participant avatar URLs, and the single
 * tile, fed by the tutor avatar URL. The same flag also controls the group label. hasStatus and
 * isFeedback together choose between no marker, a feedback badge or a dot, and three previews
 * cover the single, group-with-feedback and single-without-feedback cases.
 */
package com.quavavex.uicomponent.lessonreview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Builds the row purely from its parameters with no state of its own. The caller owns click
 * handling through onClick, which defaults to a no-op, so the card still reacts to taps but does
 * nothing. isGroup is nullable and only true counts as a group, so null behaves exactly like
 * false.
 */
@Composable
fun LessonReviewRep(
    title: String,
    time: String,
    tutorAvatarUrl: String?,
    participantAvatarUrls: ImmutableList<String>,
    isGroup: Boolean?,
    modifier: Modifier = Modifier,
    hasStatus: Boolean = false,
    isFeedback: Boolean = false,
    onClick: () -> Unit = {},
) {
    // IntrinsicSize.Min makes the card as tall as its content's minimum intrinsic height. This
    // bounded height is what lets the tile's fillMaxHeight stretch to match the text column
    // instead of growing without limit. Zero elevation keeps the card flat.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Comparing with true is what handles the nullable flag: null falls through to the
            // single-tile branch.
            if (isGroup == true) {
                GroupLessonReviewVideoTile(
                    urls = participantAvatarUrls,
                    modifier = Modifier.fillMaxHeight(),
                )
            } else {
                // tutorAvatarUrl is passed through as is and may be null here.
                LessonReviewVideoTile(
                    thumbnailUrl = tutorAvatarUrl,
                    modifier = Modifier.fillMaxHeight()
                )
            }
            // weight(1F) gives this inner row all the width left after the tile, so the chevron
            // stays at the right edge whatever width the tile takes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .padding(Spacing.spacing400),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted column takes whatever width remains after the status marker and
                // chevron, which keep their natural size, so a long title wraps instead of pushing
                // the chevron out.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1F) hands the title any vertical space left in the column after the
                    // time line is measured.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1F),
                        color = Colors.gray900,
                        style = Typography.Size200.semiBold(),
                    )
                    // FlowRow moves the time and group label onto further lines when the width
                    // runs short, rather than clipping them.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    ) {
                        Text(
                            text = time,
                            color = Colors.gray700,
                            style = Typography.Size200.regular(),
                        )
                        // The separator, icon and label share the time's gray and text style, so
                        // they read as one continuous line.
                        if (isGroup == true) {
                            MaterialText(
                                text = "•",
                                color = Colors.gray700,
                                style = Typography.Size200.regular(),
                            )
                            // A null contentDescription marks the icon as decorative because the
                            // label next to it carries the meaning, and align centers the 16dp
                            // icon against the text on its line.
                            MaterialIcon(
                                imageVector =
                                    ImageVector.vectorResource(
                                        id = R.drawable.ic_multiple_users,
                                    ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                                tint = Colors.gray700,
                            )
                            MaterialText(
                                text = stringResource(id = CommonR.string.small_group_title),
                                color = Colors.gray700,
                                style = Typography.Size200.regular(),
                            )
                        }
                    }
                }
                // With hasStatus false nothing is shown, whatever isFeedback is. With hasStatus
                // true, isFeedback picks the badge and otherwise the dot, so the first preview
                // (true, false) shows the dot and the second (true, true) shows the badge.
                if (hasStatus) {
                    if (isFeedback) {
                        Badge(
                            text = stringResource(id = CommonR.string.feedback),
                            color = BadgeColor.Sky,
                        )
                    } else {
                        // Small sky-colored dot shown instead of the feedback badge
                        Box(contentAlignment = Alignment.Center) {
                            // requiredSize keeps the canvas at 12dp even if the parent's
                            // constraints are smaller. drawCircle without a radius uses half the
                            // shorter side, giving a 12dp circle.
                            Canvas(
                                modifier = Modifier.requiredSize(12.dp),
                                onDraw = { drawCircle(color = Colors.sky) },
                            )
                        }
                    }
                }
                // The chevron is decorative, so it has no content description, and it keeps its
                // fixed 16dp size at the row's end.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = Colors.black,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * Single-tutor case showing the status dot.
 */
@Preview
@Composable
private fun LessonReviewRepPreview() {
    LessonReviewRep(
        title = "Lesson Title",
        time = "12:00 PM",
        tutorAvatarUrl = "https://picsum.photos/300/300",
        participantAvatarUrls = persistentListOf(
            "https://picsum.photos/300/300",
        ),
        isGroup = false,
        hasStatus = true,
        isFeedback = false,
    )
}

/**
 * Group case: two participant URLs feed the group tile, the small-group label appears, and the
 * feedback badge is shown.
 */
@Preview
@Composable
private fun GroupLessonReviewRepPreview() {
    LessonReviewRep(
        title = "Lesson Title",
        time = "12:00 PM",
        tutorAvatarUrl = "https://picsum.photos/300/300",
        participantAvatarUrls = persistentListOf(
            "https://picsum.photos/300/300",
            "https://picsum.photos/300/300",
        ),
        isGroup = true,
        hasStatus = true,
        isFeedback = true,
    )
}

/**
 * Uses the same flags as the first preview with a different title, so only the text differs
 * between the two.
 */
@Preview
@Composable
private fun LessonIeltsRepPreview() {
    LessonReviewRep(
        title = "Mock Test",
        time = "12:00 PM",
        tutorAvatarUrl = "https://picsum.photos/300/300",
        participantAvatarUrls = persistentListOf(
            "https://picsum.photos/300/300",
        ),
        isGroup = false,
        hasStatus = true,
        isFeedback = false,
    )
}

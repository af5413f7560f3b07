/*
 * Builds a clickable, flat white card with two stacked rows. The top row holds the avatars with an
 * optional badge pushed to the trailing edge, and the bottom row holds the label with a trailing
 * chevron. The caller's size choice only sets each avatar's diameter through avatarSize, and a tap
 * anywhere on the card calls onClick. A private preview renders the card with two avatars, a badge
 * and the Large size.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental. The caller's modifier comes first, and fillMaxWidth is added after it, so the card
 * always asks for full width.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StudyBuddiesCard(
    text: String,
    avatarUrls: ImmutableList<String>,
    modifier: Modifier = Modifier,
    badge: String? = null,
    size: StudyBuddiesCardSize = StudyBuddiesCardSize.Small,
    onClick: () -> Unit,
) {
    // Zero elevation leaves the card without a shadow, so it stands out from the screen only by
    // its white background and rounded corners.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            // Top: Avatars + Badge
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Avatars
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Avatars are drawn in list order, one per URL, and a duplicate URL is drawn
                    // twice. An empty list draws no avatars, and the spacer still pushes the badge
                    // to the right.
                    avatarUrls.forEach {
                        Avatar(
                            url = it,
                            size = size.avatarSize
                        )
                    }
                }

                // The weighted spacer takes all leftover width in the top row, which pins the
                // badge to the trailing edge.
                Spacer(modifier = Modifier.weight(1f))

                // Badge
                if (badge != null) {
                    // The badge always uses the Success colour. A null value hides it, but an
                    // empty string still draws an empty badge.
                    Badge(
                        text = badge,
                        color = BadgeColor.Success
                    )
                }
            }

            // Bottom row: main text + chevron
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the text take the remaining width, so long text wraps instead of
                // pushing the chevron out of view.
                Text(
                    text = text,
                    style = Typography.Size200.semiBold(),
                    modifier = Modifier.weight(1f)
                )

                // A null content description treats the chevron as decorative, so accessibility
                // services do not announce it.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = Colors.black,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

@Composable
@Preview
private fun StudyBuddiesCardPreview() {
    // persistentListOf returns an ImmutableList, which matches the avatarUrls parameter type.
    val avatars = persistentListOf(
        "https://example.com/avatar1.png",
        "https://example.com/avatar2.png",
    )

    StudyBuddiesCard(
        text = "Your study buddies",
        avatarUrls = avatars,
        badge = "Invites",
        size = StudyBuddiesCardSize.Large,
        onClick = {}
    )
}

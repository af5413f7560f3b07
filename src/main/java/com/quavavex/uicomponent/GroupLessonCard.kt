/*
 * Renders a group lesson as a flat, outlined white card. From top to bottom it shows participant
 * avatars, the title, the description, a row of badges, a divider, a vertical list of
 * label-and-icon detail rows, and an optional full-width call-to-action button. The composable
 * holds no state of its own. Everything it shows comes from its parameters, and its only
 * interaction is the onClick callback passed to the button.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.AvatarGroup
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Each entry in details pairs a label with an icon resource id and becomes one row, in list order.
 * An empty badges or details list leaves its container empty, but the spacers around it still take
 * up height. The button is drawn only when onClick is non-null, so ctaText is shown only in that
 * case.
 */
@Composable
fun GroupLessonCard(
    title: String,
    lessonId: String,
    subtitle: String? = null,
    description: String,
    participantAvatarUrls: ImmutableList<String?>,
    badges: ImmutableList<String>,
    details: ImmutableList<Pair<String, Int>>,
    ctaText: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Zero elevation combined with a 2 dp gray200 border gives an outlined card instead of a
    // shadowed one.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.spacing_12),
        colors =
            CardDefaults.cardColors(
                containerColor = Colors.white,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(2.dp, Colors.gray200),
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { // avatar group
            // The URL list may contain null entries; the preview passes four nulls. How each entry
            // is drawn is decided by AvatarGroup.
            AvatarGroup(participantAvatarUrls)

            Spacer(modifier = Modifier.height(Spacing.spacing_16))

            // title & description
            Text(
                text = title,
                style = Typography.Size300.bold(),
                color = Colors.gray900,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing_4))
            Text(
                text = description,
                style = Typography.Size200.regular(),
                color = Colors.gray900,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing_12))

            // Badges are laid out left to right in list order, with spacing_4 between neighbours.
            // A Row does not wrap onto a second line.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_4),
                verticalAlignment = Alignment.Top,
            ) {
                badges.forEach { badge ->
                    Badge(text = badge, style = Typography.Size100.bold(), color = BadgeColor.Dark)
                }
            }
            Spacer(modifier = Modifier.height(Spacing.spacing_16))
            Divider()
            Spacer(modifier = Modifier.height(Spacing.spacing_16))

            // details
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing_8),
                horizontalAlignment = Alignment.Start,
            ) {
                // For example, the pair "30 minutes" to R.drawable.ic_time becomes one ButtonText
                // row with that label and that icon id, and spacing_8 separates it from the next
                // row.
                details.forEach { detail ->
                    ButtonText(
                        text = detail.first,
                        iconResId = detail.second,
                    )
                }
            }
            // This spacer is emitted even when the button is left out, so the card always ends
            // with extra space below the details.
            Spacer(modifier = Modifier.height(Spacing.spacing_16))
            // With a null onClick the card has no tappable element and is display-only.
            if (onClick != null) {
                Button(
                    text = ctaText,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Medium,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Draws one sample card on a padded white background. onClick is left at its null default, so the
 * "Schedule" button does not appear in this preview.
 */
@Preview
@Composable
private fun GroupLessonCardPreview() {
    Box(
        modifier = Modifier.background(Colors.white).padding(Spacing.spacing_16),
        contentAlignment = Alignment.TopStart,
    ) {
        GroupLessonCard(
            title = "Group lesson * Music Matters",
            lessonId = "1234",
            subtitle = null,
            description = "January 1, 2024 * 14:00 - 15:00",
            participantAvatarUrls = persistentListOf(null, null, null, null),
            badges = persistentListOf("Group", "Intermediate"),
            details =
                persistentListOf(
                    "30 minutes" to R.drawable.ic_time,
                    "2 spots left" to R.drawable.ic_group,
                    "Lesson with Local Tutor" to R.drawable.ic_person_book,
                ),
            ctaText = "Schedule",
        )
    }
}

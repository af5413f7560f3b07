/*
 * Draws a clickable white card whose top row shows one avatar per tutor, with an online marker
 * when the tutor is online. When enabled, add buttons fill the row up to three spots. Below the
 * row sit a label and a trailing chevron. The chosen TutorsCardSize supplies both the avatar and
 * the add-button dimensions, so both kinds of item scale together.
 */
package com.quavavex.subfeature.learningteam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexPreview
import com.quavavex.uicomponent.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Sets how many slots the add buttons fill up to; it does not cap how many tutor avatars are
 * drawn.
 */
private const val AVATAR_SPOTS = 3

/**
 * The card's onClick covers the whole surface, while onAddClick goes only to the add buttons;
 * onAddClick defaults to a no-op.
 */
@Composable
fun TutorsCard(
    text: String,
    tutors: ImmutableList<LearningTeamTutor>,
    modifier: Modifier = Modifier,
    size: TutorsCardSize = TutorsCardSize.Small,
    showAddButton: Boolean = false,
    onClick: () -> Unit,
    onAddClick: () -> Unit = {},
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing200),
        ) {
            Row {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every tutor in the list gets an avatar, even past AVATAR_SPOTS.
                    tutors.forEach { tutor ->
                        Avatar(
                            url = tutor.avatarUrl,
                            size = size.avatarSize,
                            status = if (tutor.isOnline) AvatarStatus.ONLINE else null,
                        )
                    }
                    // The number of buttons is AVATAR_SPOTS minus the tutor count: one tutor gives
                    // two buttons, none gives three, and four or more give none because repeat
                    // runs zero times for a count of zero or less.
                    if (showAddButton) {
                        // Fill the remaining avatar spots with add buttons
                        repeat(AVATAR_SPOTS - tutors.size) {
                            IconButton(
                                iconRes = com.quavavex.subfeature.learningteamcard.R.drawable.ic_add_tutor,
                                size = size.iconButtonSize,
                                color = IconButtonColor.Secondary,
                                onClick = onAddClick,
                            )
                        }
                    }
                }
                // The weighted spacer takes the leftover width so the avatar group stays pinned to
                // the start of the card.
                Spacer(modifier = Modifier.weight(1f))
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1f the label fills the space before the chevron, so long text wraps
                // instead of pushing the icon out of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = Typography.Size200.semiBold(),
                )

                Icon(
                    imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_chevron_right),
                    modifier = Modifier.size(16.dp),
                    tint = Colors.black,
                    contentDescription = null,
                )
            }
        }
    }
}

@QuavavexPreview
@Composable
private fun TutorsCardSmallPreview() {
    TutorsCard(
        text = "Recently met",
        size = TutorsCardSize.Small,
        tutors = mockLearningTeamTutors(),
        showAddButton = true,
        onClick = {}
    )
}

@QuavavexPreview
@Composable
private fun TutorsCardLargePreview() {
    // An empty tutor list with showAddButton on renders three add buttons at the large size.
    TutorsCard(
        text = "Your learning team",
        tutors = persistentListOf(),
        size = TutorsCardSize.Large,
        showAddButton = true,
        onClick = {}
    )
}

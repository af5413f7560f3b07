/*
 * Renders one upcoming-lesson row: an avatar, a column with a date-time line above a bold title,
 * and an optional red badge showing "1". The public welcome-card entry point hides the badge and
 * asks for a flipped row direction, so the avatar sits at the end side of the screen instead of
 * the start. Flipping provides the opposite layout direction to the Row alone, then restores the
 * screen's direction for everything inside it, so text and alignment still follow the locale.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Welcome-card variant: passes the caller's values through with the badge turned off and the row
 * order reversed.
 */
@Composable
fun UpcomingLessonItemForWelcomeCard(avatarUrl: String?, dateTime: String, title: String, modifier: Modifier = Modifier) {
    UpcomingLessonItem(
        dateTime = dateTime,
        title = title,
        modifier = modifier,
        avatarUrl = avatarUrl,
        badgeVisible = false,
        shouldFlipLayoutDirection = true
    )
}

/**
 * Shared row layout; the badge and direction flags both default to false.
 */
@Composable
private fun UpcomingLessonItem(
    dateTime: String,
    title: String,
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    badgeVisible: Boolean = false,
    shouldFlipLayoutDirection: Boolean = false
) {
    val rootLayoutDirection = LocalLayoutDirection.current
    // Example: on a left-to-right screen with the flag set, the Row gets Rtl, so the avatar is
    // drawn at the right edge and any badge at the left.
    val layoutDirectionToUse = if (shouldFlipLayoutDirection) {
        // Exhaustive over both directions, so no else branch is needed.
        when (rootLayoutDirection) {
            LayoutDirection.Ltr -> LayoutDirection.Rtl
            LayoutDirection.Rtl -> LayoutDirection.Ltr
        }
    } else {
        rootLayoutDirection
    }
    // The Row is laid out in the (possibly flipped) direction; its children use the original direction
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionToUse) {
        Row(modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Without restoring the root direction here, the texts and the column's Start
            // alignment would follow the flipped direction and sit on the wrong side.
            CompositionLocalProvider(LocalLayoutDirection provides rootLayoutDirection) {
                Avatar(size = AvatarSize.Medium, url = avatarUrl)
                Spacer(modifier = Modifier.size(Spacing.spacing600))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = dateTime, color = Colors.gray700, style = Typography.Size100.allCaps())
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(text = title, style = Typography.Size300.bold())
                }
                if (badgeVisible) {
                    Spacer(modifier = Modifier.size(4.dp))
                    Badge(modifier = Modifier.background(Colors.destructive700, RoundedCornerShape(4.dp))) {
                        Text(text = "1")
                    }
                }
            }
        }
    }
}

/**
 * Shows the flipped welcome-card variant above the default-direction variant with its badge.
 */
@Preview
@Composable
fun UpcomingLessonItemPreview() {
    Column(
        modifier = Modifier.background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UpcomingLessonItemForWelcomeCard(avatarUrl = null, "Now • 12:00 - 13:00", "Lesson with Alex Rivera")
        UpcomingLessonItem(dateTime = "Now • 12:00 - 13:00", title = "Lesson with Alex Rivera", badgeVisible = true)
    }
}

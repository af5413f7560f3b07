/*
 * Draws a horizontal row of overlapping circular avatars, one per URL plus availableSpotsCount
 * placeholders tinted primary200, each ringed by a 1dp white circle border. The row is reversed,
 * so the first item emitted sits at the end of the row.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun AvatarWithAvailableSpotList(
    avatarUrls: List<String>,
    availableSpotsCount: Int,
    size: AvatarSize = AvatarSize.MEDIUM,
) {
    val avatarModifier = Modifier.border(1.dp, QuavavexTheme.colors.white, CircleShape)
    // With a 32dp avatar the spacing is (32 - 8) * -1 = -24dp, so each neighbour shows 8dp.
    LazyRow(
        reverseLayout = true,
        // avatars overlap so that 8dp of each stays visible
        horizontalArrangement = Arrangement.spacedBy((size.dimen - 8.dp) * -1),
    ) {
        // These placeholders are emitted first, so they sit at the end of the row; a count of zero
        // adds none.
        items(availableSpotsCount) {
            Avatar(
                modifier = avatarModifier,
                filter = ColorFilter.tint(QuavavexTheme.colors.primary200),
            )
        }
        // URL avatars come after the placeholders, so they sit toward the start, and the last URL
        // lands at the start.
        items(avatarUrls) { url ->
            Avatar(
                url = url,
                modifier = avatarModifier,
            )
        }
    }
}

@Preview
@Composable
fun AvatarWithAvailableSpotListPreview() {
    // Shows two URL avatars and one placeholder.
    QuavavexTheme {
        AvatarWithAvailableSpotList(
            avatarUrls = listOf("", ""),
            availableSpotsCount = 1,
        )
    }
}

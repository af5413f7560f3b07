/*
 * Draws a row or column of circular avatars from a list of optional URLs, with spacing between
 * neighbours set by the chosen group size. AvatarGroup maps the group size to a per-avatar size,
 * builds one bordered clip shared by every item, then hands each URL to AvatarItem inside a lazy
 * row or column. Both directions place the last URL at the start edge and the first URL at the end
 * edge.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier styles only the lazy container, and each avatar gets the shared border
 * modifier instead. An empty list lays out the container with no items, and null entries are
 * passed to AvatarItem unchanged.
 */
@Composable
fun AvatarGroup(
    avatarUrls: ImmutableList<String?>,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = false,
    direction: AvatarGroupDirection = AvatarGroupDirection.HORIZONTAL,
    size: AvatarGroupSize = AvatarGroupSize.Medium,
    extra: Int? = null,
) {
    // Built once per call and reused for every item: each avatar is clipped to the pill radius and
    // outlined with a 1 dp gray100 circle.
    val borderModifier =
        Modifier
            .clip(RoundedCornerShape(CornerRounding.radius_pill))
            .border(
                1.dp,
                Colors.gray100,
                CircleShape,
            )
    // This when has no else branch, so adding an AvatarGroupSize case fails to compile until it is
    // mapped here.
    val avatarSize =
        when (size) {
            AvatarGroupSize.XSmall -> AvatarSize.XSmall
            AvatarGroupSize.Small -> AvatarSize.Small
            AvatarGroupSize.Medium -> AvatarSize.Medium
            AvatarGroupSize.Large -> AvatarSize.Large
        }
    // Both branches share the spacing from size.overlap, the user scroll flag and the item
    // content; only the ordering differs.
    when (direction) {
        AvatarGroupDirection.HORIZONTAL -> {
            // reverseLayout puts the first item at the end edge, so URLs a, b, c read c, b, a from
            // the start side.
            LazyRow(
                modifier = modifier,
                reverseLayout = true,
                horizontalArrangement = Arrangement.spacedBy(size.overlap),
                userScrollEnabled = userScrollEnabled,
            ) {
                // The same extra value goes to every avatar, not just one of them.
                items(avatarUrls) { avatarUrl ->
                    AvatarItem(avatarUrl, modifier = borderModifier, size = avatarSize, extra = extra)
                }
            }
        }

        AvatarGroupDirection.VERTICAL -> {
            LazyColumn(
                modifier = modifier,
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(size.overlap),
                userScrollEnabled = userScrollEnabled,
            ) {
                // The list is reversed instead of setting reverseLayout, so a, b, c read c, b, a
                // from the top, matching the horizontal order.
                items(avatarUrls.reversed()) { avatarUrl ->
                    AvatarItem(avatarUrl, modifier = borderModifier, size = avatarSize, extra = extra)
                }
            }
        }
    }
}

/**
 * Shows four horizontal groups from XSmall to Large, each with two image URLs and two null
 * entries, so null handling is exercised too.
 */
@Preview(showBackground = true)
@Composable
fun AvatarGroupHorizontalPreview() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Colors.white),
        horizontalAlignment = Alignment.Start,
    ) {
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            size = AvatarGroupSize.XSmall,
        )
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            size = AvatarGroupSize.Small,
        )
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            size = AvatarGroupSize.Medium,
        )
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            size = AvatarGroupSize.Large,
        )
    }
}

/**
 * Uses the same four sizes and inputs as the horizontal preview, laid out in the vertical
 * direction.
 */
@Preview(showBackground = true)
@Composable
fun AvatarGroupVerticalPreview() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Colors.white),
        horizontalAlignment = Alignment.Start,
    ) {
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            direction = AvatarGroupDirection.VERTICAL,
            size = AvatarGroupSize.XSmall,
        )
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            direction = AvatarGroupDirection.VERTICAL,
            size = AvatarGroupSize.Small,
        )
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            direction = AvatarGroupDirection.VERTICAL,
            size = AvatarGroupSize.Medium,
        )
        AvatarGroup(
            avatarUrls = persistentListOf("https://picsum.photos/id/1/200", "https://picsum.photos/id/2/200", null, null),
            direction = AvatarGroupDirection.VERTICAL,
            size = AvatarGroupSize.Large,
        )
    }
}

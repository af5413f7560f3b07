/*
 * Lays out avatars from a list of URLs in a two-column flow grid, with a shared size, color and
 * optional drawable resource.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Four avatar slots laid out two per row; slots without a URL stay empty
@Composable
fun LessonAvatar(
    avatarUrls: ImmutableList<String>,
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.Medium,
    fallback: Int? = null,
    color: Color = Colors.gray200
) {
    // The range 0..3 fixes the slot count whatever the list length. With three URLs, slots 0 to 2
    // get them and slot 3 gets null, and any URL past index 3 is ignored. The fallback is passed
    // only to slots that have a URL, so a slot without one gets null for both url and drawableRes.
    FlowRow(modifier = modifier, maxItemsInEachRow = 2) {
        (0..3).forEachIndexed { index, _ ->
            Avatar(
                size = size,
                url = avatarUrls.getOrNull(index),
                drawableRes = if (avatarUrls.getOrNull(index) == null) null else fallback,
                color = color
            )
        }
    }
}

@Preview
@Composable
private fun LessonAvatarPreview() {
    // Three URLs fill only three of the four slots, so the last slot shows the no-URL case.
    LessonAvatar(
        avatarUrls = persistentListOf(
            "https://picsum.photos/200/300",
            "https://picsum.photos/200/300",
            "https://picsum.photos/200/300",
        )
    )
}

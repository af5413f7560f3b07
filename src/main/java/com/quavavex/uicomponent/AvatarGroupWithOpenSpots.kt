/*
 * Displays a group of avatars in which unfilled places appear as empty entries. It does this by
 * putting nulls before the URL list and passing the result to AvatarGroup from the Syntax module
 * for drawing. The preview shows two images after two open spots.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.AvatarGroup
import com.quavavex.syntax.components.AvatarGroupSize
import com.quavavex.syntax.theme.Colors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * For openSpots = 2 and urls [a, b], the list passed on is [null, null, a, b]. A zero or negative
 * count adds no nulls, because repeat runs no iterations.
 */
@Composable
fun AvatarGroupWithOpenSpots(
  avatarUrls: ImmutableList<String>,
  openSpots: Int,
  modifier: Modifier = Modifier, size: AvatarGroupSize = AvatarGroupSize.Medium
) {
  // Open spots are shown as empty (null) avatars ahead of the given ones
  AvatarGroup(
    (buildList<String?> { repeat(openSpots) { add(null) } } + avatarUrls).toImmutableList(), modifier = modifier,
    size = size)
}

@Preview(showBackground = true)
@Composable
fun AvatarGroupWithOpenSpotsPreview() {
  Box(modifier = Modifier.padding(16.dp).background(Colors.white)) {
    AvatarGroupWithOpenSpots(persistentListOf("https://picsum.photos/id/1/200",
                                              "https://picsum.photos/id/2/200"), openSpots = 2)
  }
}

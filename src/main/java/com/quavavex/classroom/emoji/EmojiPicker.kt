/*
 * Shows a horizontally scrolling row of emoji images for the given skin tone, ordered by their
 * sort value. The picker remembers the tapped item by its position in that sorted list, marks it
 * selected with no press indication, and hands the chosen emoji to onSelectEmoji.
 */
package com.quavavex.classroom.emoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Spacing

/**
 * Horizontally scrolling row of skin-adapted emoji.
 *
 * @param skin skin tone applied to applicable emoji
 * @param modifier Modifier for styling/padding
 * @param onSelectEmoji callback when an emoji is selected
 */
@Composable
fun EmojiPicker(
  skin: Skin,
  modifier: Modifier = Modifier,
  onSelectEmoji: (Emoji) -> Unit = {},
) {
  // Stores a position in the sorted list, not an emoji, and -1 means nothing is selected; it is
  // remembered without a key, so a new skin keeps the same position selected.
  var selected by remember { mutableIntStateOf(-1) }
  LazyRow(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Sorted ascending, so sort values 3, 1, 2 show as 1, 2, 3 and index 0 is the emoji with sort
    // 1.
    val list = EmojiProvider.emojiPickerList(skin).sortedBy { it.sort }
    itemsIndexed(list) { index, item ->
      val interactionSource = remember { MutableInteractionSource() }
      // A click replaces the stored index, so at most one item matches.
      val isSelected = selected == index
      Image(
        painter = painterResource(item.imgRes),
        contentDescription = item.text,
        modifier = Modifier
          .selectable(
            selected = isSelected,
            interactionSource = interactionSource,
            indication = null,
            onClick = {
              selected = index
              onSelectEmoji(item)
            }
          )
          .padding(horizontal = Spacing.spacing200, vertical = Spacing.spacing300)
          .size(28.dp)
      )
    }
  }
}

/*
 * Shows a Material dropdown whose rows come from a list of MenuItem entries, each row a title with
 * an icon on the right. The outer composable gives every row the same Bundle and a callback that
 * closes the menu only when dismissOnItemClick is set. Each row runs the item's own handler with
 * that Bundle first, then that callback.
 */
package com.quavavex.uicomponent

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DropDownMenu(
  modifier: Modifier = Modifier,
  expanded: Boolean = false,
  dismissOnItemClick: Boolean = false,
  data: Bundle,
  onDismissRequest: () -> Unit,
  menuItems: ImmutableList<MenuItem>
) {
  DropdownMenu(
    expanded = expanded,
    onDismissRequest = onDismissRequest,
    modifier = modifier
  ) {
    menuItems.forEachIndexed { index, item ->
      val itemClicked = remember(dismissOnItemClick, onDismissRequest) {
        {
          // With dismissOnItemClick false this lambda does nothing, so the menu stays open after a
          // click.
          if (dismissOnItemClick) {
            onDismissRequest()
          }
        }
      }

      DropDownMenuItem(item, data, itemClicked)

      // Three items give dividers after indices 0 and 1 only, none after the last.
      if (index != menuItems.lastIndex) {
        Divider()
      }
    }
  }
}

@Composable
fun DropDownMenuItem(
  item: MenuItem,
  data: Bundle,
  onItemClicked: () -> Unit
) {
  // Keyed on item, data and callback, so the lambda is rebuilt only when one of them changes.
  val itemClick = remember(item, data, onItemClicked) {
    {
      // The item's handler runs before the dismiss callback.
      item.onItemClick(data)
      onItemClicked()
    }
  }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(onClick = itemClick)
      .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing300),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = item.title,
      modifier = Modifier
        .weight(1f)
    )
    Spacer(Modifier.size(Spacing.spacing400))
    // The title also serves as the icon's content description.
    Image(
      painter = painterResource(item.iconRes),
      contentDescription = item.title,
      modifier = Modifier.size(20.dp)
    )
  }
}

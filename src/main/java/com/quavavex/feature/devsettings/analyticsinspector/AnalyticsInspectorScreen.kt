/*
 * Shows a developer screen listing recorded analytics events, drawn entirely from an
 * AnalyticsInspectorUiState supplied by the caller. A row of filter chips comes first, then a
 * divider, then a lazy list of events. User actions are only passed on through onBack, onClose and
 * onFilterClick, so any change to the filter or the events must come back to this screen as a new
 * state. Each event row keeps its own expanded flag and shows its properties and duration when
 * tapped.
 */
package com.quavavex.feature.devsettings.analyticsinspector

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar

/**
 * FilterChip from the Material library is marked experimental, so this opt-in is required for it
 * to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnalyticsInspectorScreen(
  uiState: AnalyticsInspectorUiState,
  onBack: () -> Unit = {},
  onFilterClick: (EventTypeDisplay) -> Unit = {},
  onClose: () -> Unit = {},
) {
  Scaffold(
    topBar = {
      AppBar(
        title = "Analytics Inspector",
        onNavIconClick = onBack,
        actions = {
          IconButton(onClick = onClose) {
            Icon(
              imageVector = Icons.Filled.Close,
              contentDescription = "Close",
            )
          }
        },
      )
    },
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
    ) {
      FlowRow(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = Spacing.spacing300, vertical = Spacing.spacing200),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
      ) {
        // A chip shows as selected when its value equals selectedFilter. Tapping a chip only calls
        // onFilterClick, so its look does not change until the caller sends a state with a new
        // selectedFilter.
        uiState.filters.forEach { filter ->
          FilterChip(
            selected = uiState.selectedFilter == filter,
            onClick = { onFilterClick(filter) },
          ) {
            Text(
              text = filter.badge,
              style = Typography.Size100.regular(),
            )
          }
        }
      }

      Divider()

      LazyColumn(
        modifier = Modifier.fillMaxSize(),
      ) {
        // Keying by id keeps each row's remembered expanded flag with its own event when events
        // are added or reordered. Ids must be unique, because LazyColumn throws on duplicate keys.
        items(
          items = uiState.events,
          key = { it.id },
        ) { item ->
          EventRow(item = item)
        }
      }
    }
  }
}

@Composable
private fun EventRow(item: EventUiItem) {
  // This state is held only in the composition, and LazyColumn disposes rows that scroll out of
  // view. A row that is expanded, scrolled away and then brought back shows collapsed again.
  var expanded by remember { mutableStateOf(false) }

  // The click handler comes before the padding, so the padded margin is also tappable and toggles
  // expansion.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { expanded = !expanded }
      .padding(horizontal = Spacing.spacing300, vertical = Spacing.spacing200),
  ) {
    // The event name has weight 1f, so it takes the spare width and pushes the timestamp to the
    // row's trailing edge.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
      // Badge
      Box(
        modifier = Modifier
          .clip(RoundedCornerShape(4.dp))
          .background(item.display.badgeColor)
          .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text = item.display.badge,
          color = Color.White,
          style = Typography.Size100.regular(),
        )
      }

      // Event name
      Text(
        text = item.eventName,
        modifier = Modifier.weight(1f),
        color = SyntaxTheme.colors.textPrimary,
        style = Typography.Size200.regular(),
      )

      // Timestamp
      Text(
        text = item.timestamp,
        color = SyntaxTheme.colors.textSecondary,
        fontFamily = FontFamily.Monospace,
        style = Typography.Size100.regular(),
      )
    }

    // Surface tag (optional)
    item.surfaceTag?.let { surfaceTag ->
      Text(
        text = surfaceTag,
        modifier = Modifier.padding(start = Spacing.spacing800),
        color = SyntaxTheme.colors.textSecondary,
        style = Typography.Size100.regular(),
      )
    }

    // Expandable property list
    AnimatedVisibility(visible = expanded) {
      // This block has the same spacing800 start indent as the surface tag, so both sit in from
      // the badge.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = Spacing.spacing800, top = Spacing.spacing100),
      ) {
        // Each property string is printed as given, one monospace line per entry. An empty list
        // shows nothing here.
        item.properties.forEach { property ->
          Text(
            text = property,
            color = SyntaxTheme.colors.textPrimary,
            fontFamily = FontFamily.Monospace,
            style = Typography.Size100.regular(),
          )
        }
        // The duration line appears only when durationMs is non-null. For example, a value of 250
        // renders as "duration: 250ms".
        item.durationMs?.let { durationMs ->
          Text(
            text = "duration: ${durationMs}ms",
            color = SyntaxTheme.colors.textSecondary,
            fontFamily = FontFamily.Monospace,
            style = Typography.Size100.regular(),
          )
        }
      }
    }
  }

  // This divider sits outside the Column, so it is emitted as the row's last element, follows
  // every event and is not part of the clickable area.
  Divider()
}

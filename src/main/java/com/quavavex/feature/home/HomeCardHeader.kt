/*
 * Draws the heading used on home cards: a small gray label in capitals above a larger bold title,
 * 4dp apart, spanning the full width. A light and dark preview shows it with sample text.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun HomeCardHeader(label: String, title: String, modifier: Modifier = Modifier) {
  // fillMaxWidth is added after whatever the caller passes, so the header always takes the full
  // available width.
  Column(modifier = modifier.fillMaxWidth()) {
    Text(label, color = Colors.gray700, style = Typography.Size100.allCaps())
    Spacer(modifier = Modifier.size(4.dp))
    Text(title, style = Typography.Heading500.bold())
  }
}

/**
 * Renders the header in both light and dark themes for the design-time preview.
 */
@PreviewLightDark
@Composable
fun HomeCardHeaderPreview() {
  HomeCardHeader("Upcoming", "Scheduled lessons")
}

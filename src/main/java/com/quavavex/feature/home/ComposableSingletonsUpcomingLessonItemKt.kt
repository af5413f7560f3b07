/*
 * Defines one file-level composable lambda that draws a short localized label in small, bold,
 * white text inside a row. Because it is a top-level value, the same instance is reused by every
 * caller that passes it as a RowScope content slot.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

// Content of the "now" badge shown on an upcoming lesson item.
internal val lambda1976964104: @Composable RowScope.() -> Unit =
  @Composable
  fun RowScope.() {
    // The 8dp by 4dp padding sets the badge's inner spacing, since this lambda draws no background
    // or shape of its own.
    Text(
        text = stringResource(id = R.string.now),
        modifier =
            Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp,
            ),
        color = Colors.white,
        style = Typography.Size100.bold(),
    )
  }

/*
 * Draws a Material divider line that is one dp thick and uses the theme's gray200 color by
 * default; callers can override either value.
 */
package com.quavavex.uicomponent

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun QuavavexDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = QuavavexTheme.colors.gray200,
) {
    // Arguments pass straight through; Material's Divider fills the available width.
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness
    )
}

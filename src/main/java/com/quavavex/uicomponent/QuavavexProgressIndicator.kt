/*
 * Wraps the Material indeterminate spinner with the app's default size, colour and stroke. The
 * caller's modifier comes first in the chain.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

/**
 * The app's spinner: an indeterminate circular progress indicator of the given [size].
 */
@Composable
fun QuavavexProgressIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    color: Color = Colors.gray900,
    strokeWidth: Dp = 2.dp,
) {
    // The size is added after the caller's modifier, so any padding the caller sets lies outside
    // the spinner's square.
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = color,
        strokeWidth = strokeWidth,
    )
}

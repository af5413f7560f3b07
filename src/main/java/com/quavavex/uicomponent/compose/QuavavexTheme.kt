/*
 * Reads four composition locals for colors, typography, spacing and corners. Each getter can be
 * called only from composable code and returns the value set by the nearest enclosing provider.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.runtime.Composable

object QuavavexTheme {
    val colors: QuavavexColors
        @Composable
        get() = LocalQuavavexColors.current

    val typography: QuavavexTypography
        @Composable
        get() = LocalQuavavexTypography.current

    val spacing: QuavavexSpacing
        @Composable
        get() = LocalQuavavexSpacing.current

    val corner: QuavavexCorner
        @Composable
        get() = LocalQuavavexCorner.current
}

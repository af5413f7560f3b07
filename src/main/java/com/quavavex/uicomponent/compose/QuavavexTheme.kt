package com.quavavex.uicomponent.compose

import androidx.compose.runtime.Composable

/**
 * Getters read composition locals, so they work only during composition and return the nearest
 * provided value.
 */
object QuavavexTheme {
    val colors: QuavavexColors
        @Composable
        get() = localQuavavexColors.current

    val typography: QuavavexTypography
        @Composable
        get() = localQuavavexTypography.current

    val spacing: QuavavexSpacing
        @Composable
        get() = localQuavavexSpacing.current

    val corner: QuavavexCorner
        @Composable
        get() = localQuavavexCorner.current
}

package com.quavavex.syntax.theme

import androidx.compose.runtime.Composable

object SyntaxTheme {
    /**
     * Retrieves the current [SyntaxColors] at the call site's position in the hierarchy.
     */
    val colors: SyntaxColors
        /**
         * Composable because reading a CompositionLocal needs a composition, so only composable
         * code can call this getter.
         */
        @Composable
        get() = LocalSyntaxColors.current
}

/*
 * Picks light or dark syntax colors from the flag and provides them through LocalSyntaxColors
 * around a default MaterialTheme.
 */
package com.quavavex.syntax.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Suppress("ComposeComposableModifier")
@Composable
fun SyntaxTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkSyntaxColors() else lightSyntaxColors()

    // SyntaxTheme.colors reads this local, so it only sees these colors inside content.
    CompositionLocalProvider(
        LocalSyntaxColors provides colors,
    ) {
        MaterialTheme(
            content = content,
        )
    }
}

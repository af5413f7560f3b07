package com.quavavex.uicomponent.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun QuavavexTheme(isDark: Boolean = false, content: @Composable () -> Unit) {
    val colors = if (isDark) darkQuavavexColors() else lightQuavavexColors()
    // Only colors depend on isDark; typography and spacing are re-provided from the current
    // QuavavexTheme values.
    CompositionLocalProvider(
        LocalQuavavexColors provides colors,
        LocalQuavavexTypography provides QuavavexTheme.typography,
        LocalQuavavexSpacing provides QuavavexTheme.spacing,
    ) {
        MaterialTheme(
            content = content,
        )
    }
}

/*
 * Builds a ComposeView for a Fragment that renders the given content inside SyntaxTheme.
 */
package com.quavavex.uicomponent.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.quavavex.syntax.theme.SyntaxTheme

fun Fragment.composeView(content: @Composable () -> Unit) = ComposeView(requireContext()).apply {
    // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
    // fragment's view rather than the fragment.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent {
        SyntaxTheme {
            content()
        }
    }
}

/*
 * Holds two shared composable lambdas that render a sample QuavavexModalWithButtonGroup. The first
 * draws fixed content text. The second builds the whole modal from literal values and calls the
 * first as its trailing content.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

internal object `ComposableSingletons$QuavavexModalWithButtonGroupKt` {
    internal val `lambda$1758524678`: @Composable
    () -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        QuavavexText("Sheet content", body100TextStyle())
}

    /**
     * Takes the PaddingValues supplied by its slot and applies them to the modal as padding.
     */
    internal val `lambda$_729051802`: @Composable
    (PaddingValues) -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable { it: PaddingValues ->
val headline = "Headline"
// LoremIpsum(20) yields twenty words, which are joined with single spaces into one body string.
val text = LoremIpsum(20).values.joinToString(" ")
val primaryText = "Primary"
val isPrimaryEnabled = true
// Both click handlers do nothing, and remember keeps each one the same instance across
// recompositions.
val onPrimaryClick = remember { { -> } }
val showSecondaryButton = true
val secondaryText = "Secondary"
val onSecondaryClick = remember { { -> } }
// The arguments are positional, so their order must match the modal's parameter list.
QuavavexModalWithButtonGroup(headline,text,primaryText,isPrimaryEnabled,onPrimaryClick,showSecondaryButton,secondaryText,onSecondaryClick,Modifier.padding(paddingValues = it)) { `lambda$1758524678`() }
}

}

/*
 * Holds one shared composable lambda for a row slot; as an object field it is created once, and
 * every caller reuses that same instance.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AppBarKt` {
    /**
     * The body is empty, so using it as row content adds nothing to the row.
     */
    internal val `lambda$_1974114308`: @Composable
    RowScope.() -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
}
}

/*
 * Holds one empty composable lambda with a ColumnScope receiver, kept as a shared value.
 */
package com.quavavex.feature.levelsorting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLevelSortingScaffoldKt {
  val EmptyColumnContent: @Composable (ColumnScope.() -> Unit) = {
    // preview content
  }
}

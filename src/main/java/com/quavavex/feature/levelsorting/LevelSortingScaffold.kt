/*
 * Wraps caller content in a modal bottom sheet with a white container, placing it in a top-start
 * column padded 28 dp on every side. The caller's modifier is extended with fillMaxSize and goes
 * to the sheet, not the inner column. Dismiss requests pass straight to onDismiss, which does
 * nothing by default.
 */
package com.quavavex.feature.levelsorting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

@Composable
fun LevelSortingScaffold(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
  val modifiedModifier: Modifier = modifier.fillMaxSize()
  QuavavexModalBottomSheetCompat(
      true,
      onDismissRequest = onDismiss,
      modifier = modifiedModifier,
      containerColor = Colors.white
  ) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      content()
    }
  }
}

@Composable
@Preview(showBackground = true)
internal fun LevelSortingScaffoldPreview() {
  // Empty content, so the preview shows only the sheet itself.
  LevelSortingScaffold {}
}

/*
 * Draws a one-row span picker with a back arrow, a centered span label and a forward arrow. The
 * picker keeps no state of its own. The label, the enabled flags and the click handlers all come
 * from the passed SpanUiState, so the caller decides when stepping is allowed and what a click
 * changes. A private preview renders it with mock data.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.syntax.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.LayoutDirectionPreviews
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun StatDetailsSpanPicker(
  uiState: SpanUiState,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Enabled and onClick pass through unchanged from uiState.
    IconButton(
      icon = ImageVector.vectorResource(R.drawable.ic_arrow_left),
      color = IconButtonColor.Tertiary,
      size = IconButtonSize.Small,
      enabled = uiState.backButtonEnabled,
      onClick = uiState.onBackButtonClicked,
    )
    // Weight 1f gives the label all the width left by the two buttons, which keeps the arrows at
    // the row's ends.
    Text(
      text = uiState.span,
      modifier = Modifier.weight(1f),
      color = SyntaxTheme.colors.textSecondary,
      style = Typography.Size100.regular(),
      textAlign = TextAlign.Center,
    )
    IconButton(
      icon = ImageVector.vectorResource(R.drawable.ic_arrow_right),
      color = IconButtonColor.Tertiary,
      size = IconButtonSize.Small,
      enabled = uiState.forwardButtonEnabled,
      onClick = uiState.onForwardButtonClicked,
    )
  }
}

@LayoutDirectionPreviews
@Composable
private fun StatDetailsSpanPickerPreview() {
  StatDetailsSpanPicker(
    uiState = getMockSpanUiState(),
  )
}

/**
 * Returns a sample SpanUiState with both arrows enabled and no-op click handlers. The preview
 * above uses it.
 */
fun getMockSpanUiState(): SpanUiState {
  return SpanUiState(
    span = "Sun 6/3 - Sat 6/9",
    backButtonEnabled = true,
    onBackButtonClicked = {},
    forwardButtonEnabled = true,
    onForwardButtonClicked = {},
  )
}

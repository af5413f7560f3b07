/*
 * Draws a 48 dp circular icon button holding a 24 dp send icon whose tint reflects the enabled
 * flag, plus a preview that shows both tints.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.utils.asDisabledDark

/**
 * The interaction source is remembered per call site unless the caller passes one in, which lets
 * the caller share or observe press state.
 */
@Composable
fun SendButton(
  enabled: Boolean,
  modifier: Modifier = Modifier,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  onSend: () -> Unit
) {
  // Taps go straight to onSend; the transparent circular background draws no visible fill.
  IconButton(
    onClick = onSend,
    modifier = modifier
      .width(48.dp)
      .height(48.dp)
      .aspectRatio(1f)
      .background(Colors.transparent, CircleShape),
    interactionSource = source
  ) {
    // The tint is plain white when enabled, otherwise white passed through asDisabledDark.
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_send_24dp),
      contentDescription = "Send message",
      modifier = Modifier.size(24.dp),
      tint = if (enabled) Colors.white else Colors.white.asDisabledDark()
    )
  }
}

@Preview(showBackground = true)
@Composable
fun SendButtonPreview() {
  // Stacks the enabled and disabled variants 16 dp apart so the two tints can be compared.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    SendButton(enabled = true, onSend = {})
    HeightSpacer(16.dp)
    SendButton(enabled = false, onSend = {})
  }
}

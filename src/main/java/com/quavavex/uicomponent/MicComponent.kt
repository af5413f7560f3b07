/*
 * Shows a full-width row with a status caption beside an animated mic button for hold-to-record
 * input. The caller owns the MicState and passes it in. The component maps that state to one
 * caption and forwards the button's press and release to onStart and onStop. Setting enabled to
 * false blanks the caption.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun MicComponent(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  state: MicState = MicState.None,
  idleText: String = stringResource(R.string.tap_and_hold_to_start_recording),
  recordingText: String = stringResource(R.string.release_to_stop_recording),
  processingText: String = stringResource(R.string.processing_speech),
  onStart: () -> Unit = {},
  onStop: () -> Unit = {},
) {
  // Any state while disabled, or any state not listed, yields an empty caption. For example,
  // enabled = false with Recording shows nothing.
  val text =
    when {
      enabled && state == MicState.None -> idleText
      enabled && state == MicState.Recording -> recordingText
      enabled && state == MicState.Transcribing -> processingText
      else -> ""
    }

  Row(
    modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    verticalAlignment = Alignment.Bottom,
    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
  ) {
    // Weight 1f gives the caption all the width left after the button, so the button keeps its
    // size.
    Text(
      text = text,
      color = Colors.gray800,
      style = Typography.Size300.regular(),
      modifier = Modifier.weight(1f)
    )

    // The button still receives state when disabled, but its callbacks only fire when enabled.
    AnimatedMicButton(
      onMicPressed = { if (enabled) onStart() },
      onMicReleased = { if (enabled) onStop() },
      state = state,
      size = IconButtonSize.Large,
    )
  }
}

/**
 * Uses every default, enabled with MicState.None, so the idle caption shows.
 */
@Preview
@Composable
fun MicComponentPreview() {
  MicComponent()
}

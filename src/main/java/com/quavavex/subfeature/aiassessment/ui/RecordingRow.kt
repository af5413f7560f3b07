/*
 * Renders one row of a speech-recording flow: a status text that fills the free width, followed by
 * controls chosen by the recording state. The row holds no state of its own. The caller supplies
 * the state and reacts to taps through onStart, onStop, onCancel and onSubmit. While listening,
 * the text shows a timer from the state's time mark, and both the timer finishing and the mic tap
 * call onStop. A preview stacks one row per state.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.MicActiveAnimation
import com.quavavex.uicomponent.QuavavexPreview
import com.quavavex.uicomponent.R
import kotlin.time.TimeSource

/**
 * Every callback defaults to a no-op, so a caller may pass only the ones its states need.
 */
@Composable
fun RecordingRow(
  uiState: UiState.RecordingState,
  modifier: Modifier = Modifier,
  onStart: () -> Unit = {},
  onStop: () -> Unit = {},
  onCancel: () -> Unit = {},
  onSubmit: (String) -> Unit = {},
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing600),
  ) {
    // Only Listening gets a timed text; every other state shows its text as plain gray copy. Both
    // branches use weight(1f) so the text takes the remaining width and pushes the controls to the
    // row's end.
    when (uiState) {
      is UiState.RecordingState.Listening -> {
        RecordingTimerText(
          text = uiState.text,
          timeMark = uiState.timerEvent,
          modifier = Modifier.weight(1f),
          onTimerFinished = onStop,
        )
      }
      else -> {
        Text(
          text = uiState.text,
          modifier = Modifier.weight(1f),
          color = Colors.gray800,
          style = Typography.Size300.regular(),
        )
      }
    }
    // Each state maps to its own controls. InReview shows cancel and submit, Listening shows a
    // stop mic, Uploading shows a disabled spinner, and None shows a start mic. Submitting falls
    // into the empty branch, so only its text appears.
    when (uiState) {
      // In review state, show cancel and submit buttons
      is UiState.RecordingState.InReview -> {
        Row(
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        ) {
          IconButton(
            iconRes = R.drawable.ic_close,
            color = IconButtonColor.Tertiary,
            size = IconButtonSize.Large,
            onClick = onCancel,
          )
          // The lambda is remembered per onSubmit and uiState pair, so it is rebuilt only when
          // either changes. It hands back the review's submissionId, for example "id" in the
          // preview.
          IconButton(
            iconRes = R.drawable.ic_green_check,
            color = IconButtonColor.Success,
            size = IconButtonSize.Large,
            onClick = remember(onSubmit, uiState) { { onSubmit(uiState.submissionId) } },
          )
        }
      }

      is UiState.RecordingState.Listening -> {
        // Both children align at TopStart, so the animation and the button share the same origin.
        Box(
          modifier = Modifier.size(IconButtonSize.Large.size),
          contentAlignment = Alignment.TopStart,
        ) {
          // The box keeps the button's size; the animation may draw beyond it.
          MicActiveAnimation(
            IconButtonSize.Large.size,
            modifier = Modifier.wrapContentSize(unbounded = true),
          )
          // This button and the timer's finish both route to onStop, so stopping by tap or by
          // timeout goes through one path.
          IconButton(
            ImageVector.vectorResource(R.drawable.ic_mic),
            color = IconButtonColor.DestructivePrimary,
            size = IconButtonSize.Large,
            enabled = true,
            loading = false,
            onClick = onStop,
          )
        }
      }

      is UiState.RecordingState.Uploading -> {
        // No onClick is given and the button is disabled with loading shown, so taps do nothing
        // until the state moves on.
        IconButton(
          ImageVector.vectorResource(R.drawable.ic_mic),
          color = IconButtonColor.Primary,
          size = IconButtonSize.Large,
          enabled = false,
          loading = true,
        )
      }

      is UiState.RecordingState.None -> {
        // None is the only state whose button calls onStart.
        IconButton(
          ImageVector.vectorResource(R.drawable.ic_mic),
          color = IconButtonColor.Primary,
          size = IconButtonSize.Large,
          enabled = true,
          loading = false,
          onClick = onStart,
        )
      }

      else -> {}
    }
  }
}

/**
 * The preview lays out the five states top to bottom for visual comparison.
 */
@QuavavexPreview
@Composable
private fun RecordingRowPreview() {
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
  ) {
    RecordingRow(
      uiState = UiState.RecordingState.None(
        text = stringResource(com.quavavex.common.R.string.tap_to_start_recording),
      ),
    )

    // markNow is taken during composition, so the preview timer counts from when the preview is
    // drawn.
    RecordingRow(
      uiState = UiState.RecordingState.Listening(
        timerEvent = TimeSource.Monotonic.markNow(),
        text = stringResource(com.quavavex.common.R.string.recording),
      ),
    )

    RecordingRow(
      uiState = UiState.RecordingState.Uploading(
        text = stringResource(com.quavavex.common.R.string.processing_speech),
      ),
    )

    RecordingRow(
      uiState = UiState.RecordingState.Submitting(
        text = stringResource(com.quavavex.common.R.string.putting_together_feedback),
      ),
    )

    RecordingRow(
      uiState = UiState.RecordingState.InReview(
        text = stringResource(com.quavavex.common.R.string.tap_to_start_recording),
        submissionId = "id",
      ),
    )
  }
}

/*
 * Shows a microphone panel that switches between three looks according to RecordingUiState: idle
 * with a start button, recording with a looping animation behind a stop button, and a spinner
 * while processing. The caller owns the state and hears about user actions only through
 * onStartRecording and onStopRecording. Starting is gated on RECORD_AUDIO: the start button calls
 * onStartRecording at once when permission is held, or else shows a rationale dialog or launches
 * the request. The request's result callback then calls onStartRecording if the permission was
 * granted, so either path ends in the same callback. The preview stacks all three states for
 * comparison.
 */
package com.quavavex.settings.discovery.ielts

import android.Manifest.permission.RECORD_AUDIO
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.rRememberMultiplePermissionsState

import kotlinx.collections.immutable.persistentListOf

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RecordingView(
  uiState: RecordingUiState,
  modifier: Modifier = Modifier,
  onStartRecording: () -> Unit = {},
  onStopRecording: () -> Unit = {},
) {
  // Kept with remember so the dialog stays up across recompositions until one of its actions or a
  // dismissal sets it back to false.
  val showPermissionRationale = remember { mutableStateOf(false) }

  val permissions = persistentListOf(RECORD_AUDIO)
  // The comparison with true treats both a false and an absent entry for RECORD_AUDIO as a
  // refusal, so a denied request leaves the panel as it is and only a grant starts recording.
  val permissionState = rRememberMultiplePermissionsState(permissions) { result ->
    if (result[RECORD_AUDIO] == true) {
      onStartRecording()
    }
  }

  // Both the positive and negative actions launch the permission request and close the dialog.
  if (showPermissionRationale.value) {
    QuavavexAlertDialog(
      message = stringResource(R.string.ielts_record_audio_explanation),
      positiveString = stringResource(com.quavavex.common.R.string.okay),
      onDismiss = { showPermissionRationale.value = false },
      onPositiveClick = {
        permissionState.launchMultiplePermissionRequest()
        showPermissionRationale.value = false
      },
      onNegativeClick = {
        permissionState.launchMultiplePermissionRequest()
        showPermissionRationale.value = false
      },
    )
  }

  // The outer box fixes the panel at 180dp and paints white so the height stays the same in every
  // state; Idle and Recording cover it with their own backgroundColor, and Processing shows the
  // white directly.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(180.dp)
      .background(Colors.white),
  ) {
    // Idle and Recording are matched by type because they carry title, colours and icon, while
    // Processing is matched as a single value with no content of its own.
    when (uiState) {
      is RecordingUiState.Idle -> {
        Box(
          modifier = Modifier.fillMaxSize().background(uiState.backgroundColor),
        ) {
          Text(
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 16.dp),
            color = uiState.fontColor,
            text = stringResource(uiState.title),
            style = Typography.Size200.regular(),
          )

          Row(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The checks run in order: already granted starts recording; otherwise a rationale
            // goes through the dialog first, and only with no rationale is the system request
            // launched straight away.
            IconButton(
              modifier = Modifier
                .align(Alignment.CenterVertically),
              onClick = {
                if (permissionState.allPermissionsGranted) {
                  onStartRecording()
                } else {
                  // When a rationale is due, the request is put off until the user acts in the
                  // dialog, whose buttons both launch it.
                  if (permissionState.shouldShowRationale) {
                    showPermissionRationale.value = true
                  } else {
                    permissionState.launchMultiplePermissionRequest()
                  }
                }
              },
            ) {
              Image(
                painter = painterResource(uiState.iconRes),
                contentDescription = "",
              )
            }
          }
        }
      }

      is RecordingUiState.Recording -> {
        Box(
          modifier = Modifier.fillMaxSize().background(uiState.backgroundColor),
        ) {
          Text(
            modifier = Modifier
              .align(Alignment.TopCenter)
              .padding(top = 16.dp),
            color = uiState.fontColor,
            text = stringResource(uiState.title),
            style = Typography.Size200.regular(),
          )

          // The animation and the stop button are both centred in this box, and the button is
          // declared second so it draws on top of the animation.
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.Center),
          ) {
            RecordingAnimationView(
              modifier = Modifier.align(Alignment.Center),
            )

            // Stopping needs no permission check because recording could only have started after
            // the start path above succeeded.
            IconButton(
              modifier = Modifier
                .align(Alignment.Center),
              onClick = onStopRecording,
            ) {
              Image(
                painter = painterResource(uiState.iconRes),
                contentDescription = "",
              )
            }
          }
        }
      }

      RecordingUiState.Processing -> {
        // Processing offers no title or button, so the user cannot start or stop anything until
        // the caller moves to another state.
        CircularProgressIndicator(
          modifier = Modifier
            .align(Alignment.Center)
            .size(40.dp),
          color = Colors.gray700,
        )
      }
    }
  }
}

@Composable
fun RecordingAnimationView(modifier: Modifier = Modifier) {
  // The composition loads from the raw resource and may be null at first, so the animation can
  // show nothing for a moment when recording begins.
  val composition by rememberLottieComposition(
    LottieCompositionSpec.RawRes(R.raw.recording_in_progress),
  )

  // IterateForever keeps progress cycling for as long as this view stays in composition, which
  // means for as long as the state is Recording.
  val progress by animateLottieCompositionAsState(
    composition = composition,
    iterations = LottieConstants.IterateForever,
  )
  // Passing progress as a lambda lets each frame read the latest value when drawing.
  LottieAnimation(
    modifier = modifier,
    composition = composition,
    progress = { progress },
  )
}

@Preview
@Composable
fun PreviewRecordingView() {
  // Each panel uses the default empty callbacks, so pressing the buttons in the preview triggers
  // nothing beyond the permission flow.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    RecordingView(
      uiState = RecordingUiState.Idle(),
    )
    Spacer(modifier = Modifier.height(20.dp))
    RecordingView(
      uiState = RecordingUiState.Recording(),
    )
    Spacer(modifier = Modifier.height(20.dp))
    RecordingView(
      uiState = RecordingUiState.Processing,
    )
  }
}

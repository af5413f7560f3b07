/*
 * Shows a full-width celebration dialog for a reached learning target, with an image, a title, a
 * body text and two buttons. All behaviour comes from the two callbacks in
 * CelebrationDialogUiState. Back press, the close icon and the "not now" button all call
 * onDismiss, and the primary button calls onSetNewTargetClick. The dialog stays on screen while it
 * is composed, so the caller must stop showing it when a callback fires.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

@Composable
fun CelebrationModal(state: CelebrationDialogUiState) {
  // Taps outside the card are ignored, so the user must choose an action or press back. Turning
  // off the platform default width lets the card span the screen width.
  Dialog(
    onDismissRequest = state.onDismiss,
    properties = DialogProperties(
      dismissOnBackPress = true,
      dismissOnClickOutside = false,
      usePlatformDefaultWidth = false
    )
  ) {
    // The padding comes after fillMaxWidth in the chain, so it works as an outer margin around the
    // card.
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(Spacing.spacing400),
      shape = RoundedCornerShape(CornerRounding.radius_small),
      backgroundColor = Colors.gray100
    ) {
      Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // The close button is pinned to the card's top-right corner and gives a third way to call
        // onDismiss.
        IconButton(
          onClick = state.onDismiss,
          modifier = Modifier.align(Alignment.TopEnd)
        ) {
          Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close"
          )
        }
      }
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(Spacing.spacing600),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
      ) {
        // The image is decorative, so the null contentDescription keeps screen readers from
        // announcing it.
        Image(
          imageVector = ImageVector.vectorResource(R.drawable.image_celebration),
          contentDescription = null,
          modifier = Modifier.size(160.dp)
        )

        HeightSpacer(Spacing.spacing400)

        Text(
          text = stringResource(com.quavavex.common.R.string.learning_targets_celebration_title),
          modifier = Modifier.fillMaxWidth(),
          color = SyntaxTheme.colors.textPrimary,
          textAlign = TextAlign.Center,
          style = Typography.Heading500.medium()
        )

        HeightSpacer(Spacing.spacing200)

        Text(
          text = stringResource(com.quavavex.common.R.string.learning_targets_celebration_body),
          modifier = Modifier.fillMaxWidth(),
          color = SyntaxTheme.colors.textPrimary,
          textAlign = TextAlign.Center,
          style = Typography.Size200.paragraph()
        )

        HeightSpacer(Spacing.spacing600)

        // This only reports the tap to onSetNewTargetClick. Closing the dialog is left to whoever
        // handles that callback.
        Button(
          text = stringResource(com.quavavex.common.R.string.learning_targets_celebration_set_new),
          modifier = Modifier.fillMaxWidth(),
          color = ButtonColor.Primary,
          size = ButtonSize.Medium,
          onClick = state.onSetNewTargetClick,
        )

        HeightSpacer(Spacing.spacing300)

        // This reuses onDismiss, so "not now" acts the same as the close icon and the back press.
        Button(
          text = stringResource(com.quavavex.common.R.string.learning_targets_celebration_not_now),
          modifier = Modifier.fillMaxWidth(),
          color = ButtonColor.Secondary,
          size = ButtonSize.Medium,
          onClick = state.onDismiss,
        )
      }
    }
  }
}

/**
 * The preview passes no-op callbacks, so taps do nothing. It is wrapped in SyntaxTheme because the
 * text colours are read from SyntaxTheme.colors.
 */
@DevicePreview
@Composable
private fun CelebrationModalPreview() {
  SyntaxTheme {
    CelebrationModal(
      state = CelebrationDialogUiState(
        onDismiss = {},
        onSetNewTargetClick = {},
      )
    )
  }
}

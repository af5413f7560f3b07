/*
 * Shows a dialog that asks the user to rate the app with a thumbs-down or a thumbs-up button,
 * stacked under a centred title and subtitle. Dismissal requests from the dialog go straight to
 * onDismissRequest. Each button's callback is wrapped by loggedOnClick with its own LoggingTags
 * value. A preview renders the dialog with no-op callbacks.
 */
package com.quavavex.feature.apprating.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.apprating.logging.LoggingTags
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun ReviewModal(
  onLikeClick: () -> Unit,
  onDislikeClick: () -> Unit,
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Dialog stays shown for as long as it is composed, so the caller must stop composing
  // ReviewModal in onDismissRequest, and usually in the like and dislike callbacks, to close it.
  Dialog(onDismissRequest = onDismissRequest) {
    // The caller's modifier is applied only to the scaffold. The inner Column starts from a fresh
    // Modifier, so caller sizing does not alter the 24dp content padding.
    ReviewModalScaffold(modifier = modifier) {
      Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Together with the Column's 24dp padding, this spacer leaves 48dp above the title.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
          text = stringResource(R.string.app_review_modal_title),
          style = Typography.Heading500.bold(),
          color = Colors.black,
          textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
          text = stringResource(R.string.app_review_modal_subtitle),
          color = Colors.black,
          textAlign = TextAlign.Center,
          style = Typography.Size200.regular(),
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Buttons are centred, with dislike placed first, on the left in left-to-right layouts,
        // and a 24dp gap between them.
        Row(
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Center,
        ) {
          // The two buttons pass different LoggingTags constants, so their logged clicks stay
          // distinguishable.
          IconButton(
            icon = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_thumb_down),
            onClick = loggedOnClick(LoggingTags.DISLIKE_BUTTON, onClick = { onDislikeClick() }),
            color = IconButtonColor.Secondary,
            size = IconButtonSize.Large,
          )

          Spacer(modifier = Modifier.width(24.dp))

          IconButton(
            icon = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_thumb_up),
            onClick = loggedOnClick(LoggingTags.LIKE_BUTTON, onClick = { onLikeClick() }),
            color = IconButtonColor.Secondary,
            size = IconButtonSize.Large,
          )
        }
      }
    }
  }
}

@Preview(showSystemUi = true)
@Composable
fun ReviewModalContentPreview() {
  // Dialog opens in its own window, so this Box's padding and alignment do not position it in the
  // preview.
  Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
    ReviewModal(
      onLikeClick = {},
      onDislikeClick = {},
      onDismissRequest = {},
    )
  }
}

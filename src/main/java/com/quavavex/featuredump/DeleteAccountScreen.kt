/*
 * Renders a confirmation page for account deletion. The page is driven only by the flags and
 * callbacks the caller passes in and holds no state of its own. While loading, it shows just a
 * centered spinner. Otherwise it stacks a title, a body and an optional extra warning at the top,
 * and pins two full-width buttons to the bottom.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

@Composable
fun DeleteAccountScreen(
  isLoading: Boolean,
  showExtraWarning: Boolean,
  isActiveAccount: Boolean,
  onPositiveClick: () -> Unit,
  onCancelClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The early return skips the Column entirely, so neither button exists while loading; the
  // caller's modifier goes to the Box instead.
  if (isLoading) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
    return
  }

  Column(
    modifier =
      modifier
        .fillMaxSize()
        .background(Colors.gray100)
        .padding(horizontal = Spacing.spacing500),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(modifier = Modifier.height(Spacing.spacing400))

    // isActiveAccount switches the title, the body and the positive button label together. For
    // example, true gives the active_account strings with a contact_support button, and false
    // gives the deletion warning strings with continue_label.
    val title =
      if (isActiveAccount) stringResource(R.string.active_account_1)
      else stringResource(R.string.account_deletion_warning_0)

    val body =
      if (isActiveAccount) stringResource(R.string.active_account_2)
      else stringResource(R.string.account_deletion_warning_1)

    Text(text = title)
    Spacer(modifier = Modifier.height(Spacing.spacing400))
    Text(text = body)

    // The extra warning does not depend on isActiveAccount, so it can appear under either set of
    // texts.
    if (showExtraWarning) {
      Spacer(modifier = Modifier.height(Spacing.spacing400))
      Text(text = stringResource(R.string.account_deletion_warning_2))
    }

    // The weighted spacer takes all the leftover height and pushes the buttons to the bottom; this
    // works only because the Column fills the screen.
    Spacer(modifier = Modifier.weight(1f))

    val positiveCtaText =
      if (isActiveAccount) stringResource(R.string.contact_support)
      else stringResource(R.string.continue_label)
    // onPositiveClick is passed through unchanged, so the caller must act on the same
    // isActiveAccount value it supplied.
    Button(
      text = positiveCtaText,
      modifier = Modifier.fillMaxWidth(),
      color = ButtonColor.Secondary,
      onClick = onPositiveClick
    )
    Spacer(modifier = Modifier.height(Spacing.spacing200))
    Button(
      text = stringResource(R.string.cancel),
      modifier = Modifier.fillMaxWidth(),
      color = ButtonColor.Tertiary,
      onClick = onCancelClick
    )
    Spacer(modifier = Modifier.height(Spacing.spacing500))
  }
}

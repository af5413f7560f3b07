/*
 * Renders a screen that asks for an email address and requests a password reset, as a stateless
 * composable. The caller supplies the current email text and a UiState, and the screen reports
 * edits, reset requests and back navigation through callbacks. When UiState.isLoading is set, a
 * dimmed full-screen box with a spinner is also drawn. Two previews show the idle and loading
 * states.
 */
package com.quavavex.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.theme.disabled

/**
 * The email text is not stored here. The caller must feed the value from onEmailChange back in as
 * email, or typing will not change the field. The default values let the previews pass only
 * uiState.
 */
@Composable
fun ForgotPasswordScreen(
  uiState: ForgotPasswordViewModel.UiState,
  modifier: Modifier = Modifier,
  email: String = "",
  onEmailChange: (String) -> Unit = {},
  onRequestReset: () -> Unit = {},
  onBackToLogin: () -> Unit = {},
) {
  // The controller can be null, so each hide call uses ?. and does nothing when no keyboard
  // controller is available.
  val keyboardController = LocalSoftwareKeyboardController.current

  Box(
    modifier = modifier
      .background(Colors.gray100)
      .fillMaxSize(),
    contentAlignment = Alignment.TopCenter,
  ) {
    // verticalScroll lets the form scroll when the screen or an open keyboard leaves less height
    // than the content needs. wrapContentHeight keeps the card only as tall as its content.
    Card(
      modifier = Modifier
        .padding(Spacing.spacing400)
        .fillMaxWidth()
        .wrapContentHeight()
        .verticalScroll(rememberScrollState()),
      shape = RoundedCornerShape(CornerRounding.radius_medium),
      backgroundColor = Colors.gray100,
      elevation = 0.dp,
    ) {
      Column(
        modifier = Modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Image(
          modifier = Modifier.align(Alignment.CenterHorizontally),
          painter = painterResource(id = R.drawable.cambio_logo_dark),
          contentDescription = null
        )

        // The spacers get their height from top padding, so each gap equals the given spacing
        // value.
        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        Text(
          text = stringResource(id = com.quavavex.common.R.string.forgot_password),
          style = Typography.Heading500.medium(),
          color = Colors.gray900
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing300))

        Text(
          text = stringResource(id = com.quavavex.common.R.string.enter_email_used_to_create_account),
          style = Typography.Size200.regular(),
          color = Colors.gray700
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        // The field shows as an error only when the flag is set and there is a message to show.
        // For example, isError = true with helperText null or "" draws a normal field, with no red
        // state and no message.
        TextField(
          titleText = stringResource(id = com.quavavex.common.R.string.email_address),
          text = email,
          placeholder = stringResource(id = com.quavavex.common.R.string.onboarding_enter_email),
          helperText = uiState.emailFieldState.helperText,
          isError = uiState.emailFieldState.isError && !uiState.emailFieldState.helperText.isNullOrBlank(),
          backgroundColor = Colors.white,
          keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
          ),
          keyboardActions = KeyboardActions(
            onDone = {
              keyboardController?.hide()
              onRequestReset()
            }
          ),
          onValueChange = { onEmailChange(it) },
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        // onRequestReset is passed straight through, so unlike the Done action this button leaves
        // the keyboard as it is.
        Button(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(id = com.quavavex.common.R.string.request_password_reset),
          onClick = onRequestReset
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing400))

        // The keyboard is hidden before navigating away, so it does not stay open over the login
        // screen.
        Button(
          modifier = Modifier
            .wrapContentWidth()
            .align(Alignment.CenterHorizontally),
          text = stringResource(id = com.quavavex.common.R.string.back_to_log_in),
          color = ButtonColor.Tertiary,
          onClick = {
            keyboardController?.hide()
            onBackToLogin()
          }
        )

      }
    }
  }

  // The overlay is emitted as a second root after the form Box and does not use the caller's
  // modifier. How it stacks over the form depends on the parent layout.
  if (uiState.isLoading) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(Colors.gray800.disabled())
        .pointerInput(Unit) { }, // captures taps to block interaction
      contentAlignment = Alignment.Center
    ) {
      CircularProgressIndicator(
        modifier = Modifier.size(48.dp),
        color = Colors.gray900,
        strokeWidth = 2.dp
      )
    }
  }
}

/**
 * The idle preview uses the default empty email and no-op callbacks. Every UiState field except
 * isLoading takes its default value.
 */
@Preview
@Composable
fun ForgotPasswordScreenPreview() {
  ForgotPasswordScreen(
    uiState = ForgotPasswordViewModel.UiState(
      isLoading = false,
    )
  )
}

/**
 * The same form is rendered with isLoading = true, so the preview also shows the overlay and
 * spinner.
 */
@Preview
@Composable
fun ForgotPasswordScreenLoadingPreview() {
  ForgotPasswordScreen(
    uiState = ForgotPasswordViewModel.UiState(
      isLoading = true,
    )
  )
}

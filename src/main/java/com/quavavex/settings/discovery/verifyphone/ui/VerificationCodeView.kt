/*
 * Renders the phone-verification code entry. VerificationCodeView shows the entry only after an
 * SMS has been requested. TypeCodeView wraps the input with a divider, a label and an error line.
 * RegistrationCodeInput keeps the typed text in its own state and passes each accepted change up
 * through onCodeChanged. CodeInputDecoration draws one bordered box per expected digit. Validity
 * flows down from the caller and text flows up, so the caller cannot prefill or clear the input.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.syntax.components.Divider
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.interactive100TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun VerificationCodeView(
  uiState: VerifyPhoneUiState.InVerify,
  codesLength: Int,
  modifier: Modifier = Modifier,
  onCodeChanged: (String) -> Unit,
) {
  // When smsRequested is false nothing is emitted, so the input and its remembered text leave
  // composition and the next request starts empty.
  if (uiState.smsRequested) {
    TypeCodeView(
      valid = uiState.codeValid,
      codesLength = codesLength,
      modifier = modifier,
      onCodeChanged = onCodeChanged,
    )
  }
}

@Composable
fun TypeCodeView(
  valid: Boolean,
  codesLength: Int,
  modifier: Modifier = Modifier,
  onCodeChanged: (String) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Divider(
      modifier = Modifier
        .fillMaxWidth()
        .alpha(0.3f)
        .height(1.dp),
    )

    Spacer(modifier = Modifier.height(QuavavexTheme.spacing.regular100))

    // The label and the error message share this color, so both turn destructive together whenever
    // valid is false.
    val labelColor =
      if (valid) {
        QuavavexTheme.colors.gray900
      } else {
        QuavavexTheme.colors.destructive700
      }
    QuavavexText(
      text = stringResource(id = R.string.verify_phone_code),
      style = body100TextStyle(),
      color = labelColor,
    )
    // The same valid flag also drives the box border color inside the decoration.
    RegistrationCodeInput(
      codeLength = codesLength,
      valid = valid,
      onCodeChanged = onCodeChanged,
    )
    // The error line is added only in the invalid state, which makes the column taller than in the
    // valid state.
    if (!valid) {
      QuavavexText(
        text = stringResource(id = R.string.verify_phone_code_invalid),
        style = body100TextStyle(),
        color = labelColor,
      )
    }
    Spacer(modifier = Modifier.height(QuavavexTheme.spacing.regular100))
  }
}

@Composable
fun RegistrationCodeInput(
  codeLength: Int,
  valid: Boolean,
  modifier: Modifier = Modifier,
  onCodeChanged: (String) -> Unit,
) {
  // This text is the only source of the digits shown in the boxes, and it survives recomposition
  // but not removal from composition.
  var codes by remember { mutableStateOf("") }
  val focusRequester = FocusRequester()

  // Keyed on Unit, this runs once on entering composition and requests focus, so typing can start
  // without a tap.
  LaunchedEffect(Unit) {
    focusRequester.requestFocus()
  }

  Box(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    // The keyboard's Done action is offered only when the text length equals codeLength; otherwise
    // no action is shown.
    BasicTextField(
      value = codes,
      onValueChange = { newText ->
        // Ignore input beyond the expected code length.
        if (newText.length <= codeLength) {
          // Input over the limit is dropped whole rather than truncated: with codeLength 6 and
          // "12345" held, pasting "1234567" leaves "12345". The Number keyboard type is not a
          // filter, so pasted non-digits still pass this check.
          codes = newText
          // Every accepted change is reported, including partial and empty text, so the caller
          // sees each keystroke.
          onCodeChanged(codes)
        }
      },
      modifier = Modifier.focusRequester(focusRequester),
      keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = if (codes.length == codeLength) ImeAction.Done else ImeAction.None,
      ),
      decorationBox = {
        CodeInputDecoration(
          codes = codes,
          length = codeLength,
          valid = valid,
        )
      },
    )
  }
}

@Composable
private fun CodeInputDecoration(
  codes: String,
  length: Int,
  valid: Boolean,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = QuavavexTheme.spacing.small100)
      .height(44.dp),
    horizontalArrangement = Arrangement.SpaceAround,
    verticalAlignment = Alignment.Top,
  ) {
    // With length 6 and codes "12", the boxes show "1" and "2", followed by four empty boxes.
    repeat(length) { index ->
      val char = if (index < codes.length) codes[index].toString() else ""

      val color =
        if (valid) QuavavexTheme.colors.primary700 else QuavavexTheme.colors.destructive700
      // The height comes from the 44.dp row, and aspectRatio(1f) makes each box square;
      // SpaceAround spreads the boxes across the width.
      Box(
        modifier = Modifier
          .fillMaxHeight()
          .aspectRatio(1f)
          .border(
            border = BorderStroke(width = 2.dp, color = color),
            shape = RoundedCornerShape(QuavavexTheme.corner.small100),
          ),
        contentAlignment = Alignment.Center,
      ) {
        QuavavexText(
          text = char,
          style = interactive100TextStyle(),
        )
      }
    }
  }
}

@Composable
fun PreviewTypeCodeView() {
  TypeCodeView(valid = true, codesLength = 6, modifier = Modifier, onCodeChanged = {})
}

/**
 * Shows destructive borders and the label color together with the invalid message line.
 */
@Composable
fun PreviewInvalidTypeCodeView() {
  TypeCodeView(valid = false, codesLength = 6, modifier = Modifier, onCodeChanged = {})
}

/*
 * Draws the phone number entry for the verify flow: a fixed +86 prefix chip, a numeric field cut
 * to a set length, and a countdown shown once an SMS is requested. PhoneNumberView dims and locks
 * the field between a request and the resend flag turning true. TimerView uses startTimer to pick
 * between a live countdown and a static sent-again note. SmsCountDownTimer ticks once a second and
 * calls onTimerEnd when it reaches zero.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.uicomponent.QuavavexTextField
import kotlinx.coroutines.delay

/**
 * Padding is applied both before and after the background: the outer padding spaces the chip from
 * its neighbours, and the inner padding insets the text inside the grey rounded box.
 */
internal val CountryCodePrefix = @Composable {
    QuavavexText(
        text = "+86",
        textStyle = body100TextStyle(),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = QuavavexTheme.spacing.small100)
            .background(
                color = QuavavexTheme.colors.gray200,
                shape = RoundedCornerShape(QuavavexTheme.corner.small100)
            )
            .padding(QuavavexTheme.spacing.small100)
    )
}

@Composable
internal fun PhoneNumberView(
    uiState: VerifyPhoneUiState.InVerify,
    value: String,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    phoneNumberLength: Int = 11,
    onTimerEnd: () -> Unit,
) {
    // The field is locked only while a code has been requested and resend is still false. For
    // example, smsRequested=true with resend=false disables it, and resend=true enables it again.
    val disable = uiState.smsRequested && !uiState.resend
    // Input is cut to the allowed phone number length before it is passed on.
    val onValueChanged: (String) -> Unit = remember(onPhoneNumberChanged, phoneNumberLength) {
        { onPhoneNumberChanged(it.take(phoneNumberLength)) }
    }
    Column(
        modifier = modifier
            .padding(vertical = QuavavexTheme.spacing.regular100)
    ) {
        // The label is drawn at half alpha while the field is disabled, so both read as inactive
        // together.
        val alphaValue = if (!disable) {
            1f
        } else {
            0.5f
        }
        QuavavexText(
            modifier = Modifier.alpha(alphaValue),
            text = stringResource(
                id = R.string.verify_phone_number,
            ),
            style = body100TextStyle()
        )
        Spacer(modifier = Modifier.height(QuavavexTheme.spacing.small50))
        // Typed text reaches the caller only through onValueChanged, so pasting 12 digits with the
        // default length of 11 passes on just the first 11.
        QuavavexTextField(
            value = value,
            "",
            modifier = Modifier,
            onValueChange = onValueChanged,
            maxLines = 1,
            singleLine = true,
            placeholder = { QuavavexText(text = "", style = body100TextStyle()) },
            enabled = !disable,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Spacer(modifier = Modifier.height(QuavavexTheme.spacing.small100))
        TimerView(uiState, onTimerEnd)
    }
}

@Composable
private fun TimerView(verify: VerifyPhoneUiState.InVerify, onTimerEnd: () -> Unit) {
    // Nothing is shown until a code is requested. With startTimer false, the static sent-again
    // text replaces the countdown.
    if (verify.smsRequested) {
        if (verify.startTimer) {
            SmsCountDownTimer(
                stringResource(R.string.verify_phone_number_sent),
                inSeconds = 60,
                onTimerEnd = onTimerEnd,
            )
        } else {
            QuavavexText(
                text = stringResource(R.string.verify_phone_number_sent_another),
                style = body100TextStyle()
            )
        }
    }
}

@Composable
fun SmsCountDownTimer(displayText: String, modifier: Modifier = Modifier, inSeconds: Int = 60, onTimerEnd: () -> Unit) {
    // rememberSaveable keeps the remaining seconds across recreation, so the count resumes instead
    // of restarting. inSeconds only sets the first value.
    val seconds = rememberSaveable { mutableStateOf(inSeconds) }
    // Because the effect is keyed on the count, each decrement relaunches it: it waits one second
    // and subtracts one, so the count runs 60, 59, and so on down to 0, where the guard stops
    // further ticks.
    LaunchedEffect(key1 = seconds.value) {
        if (seconds.value > 0) {
            delay(1000)
            seconds.value -= 1
        }
    }
    // This runs in an effect, so it fires once when the count reaches 0 and not on every
    // recomposition while the count stays at 0.
    if (seconds.value == 0) {
        LaunchedEffect(Unit) { onTimerEnd() }
    }
    // displayText is used as a format string, with the remaining seconds as its only argument.
    QuavavexText(
        text = String.format(displayText, seconds.value),
        style = body100TextStyle(),
        modifier = modifier.alpha(0.5f)
    )
}

@Preview
@Composable
fun PreviewPhoneNumberView() {
    PhoneNumberView(
        uiState = VerifyPhoneUiState.InVerify(),
        value = "",
        onPhoneNumberChanged = {},
        onTimerEnd = {},
    )
}

@Preview
@Composable
fun PreviewPhoneNumberRequestedView() {
    PhoneNumberView(
        uiState = VerifyPhoneUiState.InVerify(smsRequested = true),
        value = "",
        onPhoneNumberChanged = {},
        onTimerEnd = {},
    )
}

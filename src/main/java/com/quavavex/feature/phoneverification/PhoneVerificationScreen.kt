/*
 * Renders a phone-verification form as a stateless composable. It reads everything from a
 * VerifyPhoneUiState and reports input and timer progress through callbacks, so the caller owns
 * all state. A scrolling column holds a phone-number field with a fixed region prefix, a code
 * field beside a send button, and a full-width verify button. The send button counts down once per
 * second whenever the state supplies a new time mark, calling onTick at each step and
 * onTimerFinished at zero. Its text and enabled flag come only from the state, so any visible
 * countdown depends on the caller updating them from those callbacks.
 */
package com.quavavex.feature.phoneverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

/**
 * Start of the countdown in seconds; with the one-second interval the loop runs 60 steps,
 * reporting 59, 58, down to 0.
 */
private const val COUNTDOWN_TIMER_SEC = 60
/**
 * Used both as the delay, times 1000 for milliseconds, and as the amount subtracted at each step.
 */
private const val COUNTDOWN_TIMER_INTERVAL_SEC = 1

@Composable
fun PhoneVerificationScreen(
    uiState: VerifyPhoneUiState,
    modifier: Modifier = Modifier,
    onPhoneNumberChange: (String) -> Unit = {},
    onCodeChange: (String) -> Unit = {},
    onSendClick: () -> Unit = {},
    onTick: (Int) -> Unit = {},
    onTimerFinished: () -> Unit = {},
    onVerifyClick: (String, String) -> Unit = { _, _ -> }
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .padding(Spacing.spacing400)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.phone_verification_title), style = Typography.Heading700.bold())
        Text(text = stringResource(R.string.phone_verification_subtitle), style = Typography.Size200.regular())

        HeightSpacer(Spacing.spacing400)

        TextField(
            text = uiState.phoneNumber,
            onValueChange = remember(onPhoneNumberChange) { { onPhoneNumberChange(it) } },
            titleText = stringResource(R.string.mobile_number),
            modifier = Modifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            leadingIcon = {
                RegionIcon()
            }
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            TextField(
                text = uiState.code,
                onValueChange = remember(onCodeChange) { { onCodeChange(it) } },
                titleText = stringResource(R.string.phone_verification_code_title),
                isError = uiState.codeError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.size(Spacing.spacing100))

            // The mark's value is not read here; it serves only as a key, so a new, unequal mark
            // restarts the countdown.
            TimberButton(
                text = uiState.sendButtonText,
                mark = uiState.timerEvent,
                enabled = uiState.enableSend,
                onTimerFinished = onTimerFinished,
                onClick = onSendClick,
                onTick = onTick,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = Spacing.spacing200)
            )
        }

        HeightSpacer(Spacing.spacing400)

        val verify = stringResource(R.string.verifiy)

        Button(
            text = verify,
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.enableVerify,
            onClick = remember(onVerifyClick, uiState) { { onVerifyClick(uiState.phoneNumber, uiState.code) } }
        )
    }
}

@Composable
@OptIn(ExperimentalTime::class)
fun TimberButton(
    text: String,
    mark: TimeSource.Monotonic.ValueTimeMark?,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onTimerFinished: () -> Unit = {},
    onClick: () -> Unit = {},
    onTick: (timeLeft: Int) -> Unit = {}
) {
    // Keyed on the mark, so each new mark gets fresh state starting at 60. While the mark is null
    // the value stays at 60 and no countdown runs.
    val timeLeft = remember(mark) { mutableIntStateOf(COUNTDOWN_TIMER_SEC) }

    // Count down once per interval each time a new timer event arrives
    mark?.let {
        // Shares the mark key with the state above. A new mark cancels the running coroutine and
        // starts one on the fresh state. A null mark removes the effect, which cancels it.
        LaunchedEffect(mark) {
            while (isActive && timeLeft.intValue > 0) {
                delay((COUNTDOWN_TIMER_INTERVAL_SEC * 1000).toLong())
                // The floor keeps the value from going negative when the interval does not divide
                // the start evenly. For example, a start of 60 with an interval of 7 steps from 4
                // to 0, not to -3.
                timeLeft.intValue = (timeLeft.intValue - COUNTDOWN_TIMER_INTERVAL_SEC).coerceAtLeast(0)
                onTick(timeLeft.intValue)
                // Fires once, on the step that reaches zero, after which the loop condition ends
                // the coroutine. A recomposition with the same mark does not restart it.
                if (timeLeft.intValue == 0) {
                    onTimerFinished()
                }
            }
        }
    }

    Button(
        text = text,
        modifier = modifier,
        color = ButtonColor.Tertiary,
        size = ButtonSize.Small,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
private fun RegionIcon() {
    // The region prefix is fixed text, shown as the leading icon of the phone field.
    Text(
        text = "+86",
        modifier =
            Modifier
                .background(Colors.gray870, shape = RoundedCornerShape(CornerRounding.radius_interactive))
                .padding(Spacing.spacing100),
        color = Colors.white
    )
}

@Preview
@Composable
private fun VerifyPhoneScreenPreview() {
    PhoneVerificationScreen(
        VerifyPhoneUiState(), modifier = Modifier.background(Colors.white)
    )
}

/*
 * Shows a caption above a seconds-left countdown that starts at 45, drops by one each second and
 * calls onTimerFinished at zero. The time mark is used only as the remember key, so passing a new
 * one resets the count to 45. The second label reads the same state that the effect decrements.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val COUNTDOWN_TIMER_SEC = 45
private const val COUNTDOWN_TIMER_INTERVAL_SEC = 1

@Composable
fun RecordingTimerText(
    text: String,
    timeMark: TimeSource.Monotonic.ValueTimeMark,
    modifier: Modifier = Modifier,
    onTimerFinished: () -> Unit = {},
) {
    // The countdown restarts whenever a new time mark is passed in.
    val timeLeft = remember(timeMark) { mutableIntStateOf(COUNTDOWN_TIMER_SEC) }
    // Keying on the count relaunches this effect after each decrement, so every tick starts a
    // fresh delay. At 0 the loop body is skipped, so the callback fires once, on the step from 1
    // to 0.
    LaunchedEffect(timeLeft.intValue) {
        while (isActive && timeLeft.intValue > 0) {
            delay(COUNTDOWN_TIMER_INTERVAL_SEC * 1000L)
            timeLeft.intValue = (timeLeft.intValue - 1).coerceAtLeast(0)
            if (timeLeft.intValue == 0) onTimerFinished()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            style = Typography.Size300.regular(),
            color = Colors.gray800,
        )

        // Gets the current integer count, so it shows 45, then 44, and so on.
        Text(
            text = stringResource(R.string.ai_question_response_time_left, timeLeft.intValue),
            style = Typography.Size300.semiBold(),
            color = Colors.black,
        )
    }
}

@Preview
@Composable
private fun RecordingTimerTextPreview() {
    RecordingTimerText("Recording...", TimeSource.Monotonic.markNow())
}

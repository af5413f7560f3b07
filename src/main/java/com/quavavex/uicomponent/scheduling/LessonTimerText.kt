/*
 * Counts down to a lesson start: whole seconds from now to the start time drop by one each second
 * in a coroutine, and each change redraws. While seconds remain it shows a "starts in" text with
 * minutes and seconds; otherwise it shows a yellow "now" badge.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.ConfigurationCompat

import com.quavavex.common.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.utils.uppercase

import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Component for showing lesson countdown timer
 *
 **/

private const val COUNTDOWN_TIMER_INTERVAL_SEC = 1

@Composable
fun LessonTimerText(
    startTime: Instant,
    modifier: Modifier = Modifier,
    locale: Locale? = ConfigurationCompat.getLocales(LocalContext.current.resources.configuration)[0]
) {
    // Keyed on startTime, so the count is recomputed only for a new start time; a start already
    // past gives zero or a negative count.
    var count by remember(startTime) {
        mutableLongStateOf(
            // Seconds left until the start time
            startTime.minus(Instant.now().epochSecond, ChronoUnit.SECONDS).epochSecond
        )
    }

    val formatter = DateTimeFormatter.ofPattern("mm:ss", locale)

    // Keyed on count, so each decrement restarts the effect and the loop does one tick per launch;
    // nothing runs once count is zero or less.
    LaunchedEffect(key1 = count) {
        while (isActive && count > 0L) {
            delay(COUNTDOWN_TIMER_INTERVAL_SEC * 1000L)
            count = (count - 1).coerceAtLeast(0L)

            if (count == 0L) {
                cancel()
            }
        }
    }

    if (count <= 0L) {
        Badge(
            text = stringResource(id = R.string.now).uppercase(),
            modifier = modifier,
            style = Typography.Size000.semiBold(),
            color = BadgeColor.Yellow
        )
    } else {
        // Seconds become a time of day so the formatter can print them, e.g. 75 gives 00:01:15,
        // shown as 01:15.
        val text = formatter.format(LocalTime.MIDNIGHT.plusSeconds(count))
        Text(
            text = stringResource(id = R.string.starts_in, text),
            modifier = modifier,
            color = Colors.white,
            style = Typography.Size000.allCaps()
        )
    }
}

@Preview
@Composable
private fun LessonTimerTextPreview() {
    // Five seconds ahead, so the preview counts down into the badge.
    val startTime = Instant.now().plus(5L, ChronoUnit.SECONDS)
    LessonTimerText(startTime = startTime)
}

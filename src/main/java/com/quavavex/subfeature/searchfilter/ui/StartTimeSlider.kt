/*
 * Shows a time-of-day range filter: a two-part heading, the current range as text, and a range
 * slider that snaps to 15-minute steps. The caller holds the range in minutes since midnight. The
 * composable converts it to slider steps for display and converts each drag back to minutes for
 * the callback. The preview owns the state and writes each change back, which is what lets the
 * thumbs move.
 */
package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import java.util.Locale
import kotlin.math.round

private const val SLIDER_STEP_SIZE = 15 // minutes
private const val MINUTES_PER_HOUR = 60
/**
 * 1440, the upper bound of both the default range and the slider.
 */
private const val MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR

/**
 * The slider shows only what lessonTimeRange holds, so a caller that ignores
 * onLessonTimeRangeChanged leaves the thumbs fixed.
 */
@Composable
fun StartTimeSlider(
    modifier: Modifier = Modifier,
    lessonTimeRange: Pair<Float, Float> = 0f to MINUTES_PER_DAY.toFloat(),
    enabled: Boolean = true,
    onLessonTimeRangeChanged: (Pair<Float, Float>) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.start_time_description_head),
                style = Typography.Size200.semiBold(),
            )
            Text(
                text = " ", style = Typography.Size200.regular()
            )
            Text(
                text = stringResource(R.string.start_time_description_tail),
                style = Typography.Size200.regular(),
            )

        }
        HeightSpacer(Spacing.spacing300)
        Text(
            text = formatTime(lessonTimeRange.first.toInt()) + " - " + formatTime(
                lessonTimeRange.second.toInt()
            ),
            style = Typography.Heading400.regular(),
        )
        // The slider works in steps of SLIDER_STEP_SIZE minutes
        val lessonTimeStepRange =
            (round(lessonTimeRange.first) / SLIDER_STEP_SIZE)..(round(lessonTimeRange.second) / SLIDER_STEP_SIZE)
        // valueRange spans 0 to 96 steps, and steps adds 95 intermediate stops, giving 97
        // positions: one per quarter hour, with midnight at both ends. Dragging from step 36 to 37
        // reports 555 minutes, shown as 09:15 AM.
        RangeSlider(
            value = lessonTimeStepRange,
            onValueChange = { range ->
                onLessonTimeRangeChanged(
                    (round(range.start) * SLIDER_STEP_SIZE) to (round(range.endInclusive) * SLIDER_STEP_SIZE))
            },
            enabled = enabled,
            valueRange = 0f..(MINUTES_PER_DAY / SLIDER_STEP_SIZE).toFloat(),
            steps = MINUTES_PER_DAY / SLIDER_STEP_SIZE - 1,
            colors = SliderDefaults.colors(
                thumbColor = Colors.black,
                activeTrackColor = Colors.black,
                inactiveTrackColor = Colors.gray200,
                activeTickColor = Colors.transparent,
                inactiveTickColor = Colors.transparent,
            ),
        )
    }
}

/**
 * Converts minutes since midnight to a 12-hour clock string. For example, 810 gives 13 hours 30
 * minutes, PM and hour 1, so "01:30 PM".
 */
fun formatTime(timeOfDayInMinutes: Int): String {
    val hours = timeOfDayInMinutes / MINUTES_PER_HOUR
    val minutes = timeOfDayInMinutes % MINUTES_PER_HOUR

    // The modulo wraps 1440, the slider maximum, to hour 0, so it shows as "12:00 AM" instead of a
    // PM time.
    val amPm = if (hours % 24 >= 12) "PM" else "AM"
    val displayHour = hours % 12
    // Midnight and noon both give 0 here, and both are shown as 12.
    val formattedHour = if (displayHour == 0) 12 else displayHour

    // Format the time component and combine with the am/pm
    return String.format(Locale.getDefault(), "%02d:%02d %s", formattedHour, minutes, amPm)
}

@Preview
@Composable
private fun StartTimeSliderPreview() {
    // Holds the range locally so the preview slider can be dragged.
    var lessonTimeRange by remember { mutableStateOf(6 * 4f to 9 * 4f) }
    StartTimeSlider(lessonTimeRange = lessonTimeRange, onLessonTimeRangeChanged = {
        lessonTimeRange = it
    })
}

/*
 * Renders a labelled range slider for choosing a time window within one day, with a text readout
 * of the chosen times. The range is hoisted: the caller passes minutes of the day, the slider
 * shows them in 15-minute steps, and each drag reports minutes back through onChange, so the
 * thumbs move only once the caller supplies the new pair.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import java.util.Locale
import kotlin.math.round
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun StartTimeSlider(
	modifier: Modifier = Modifier,
	timeRange: Pair<Float, Float> = 0F to MINUTES_PER_DAY.toFloat(),
	enabled: Boolean = true,
	onChange: (Pair<Float, Float>) -> Unit = {} // values are in minutes of the day
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		val intervalsDescription = stringResource(R.string.start_time_description_head) + " " + stringResource(
			R.string.start_time_description_tail
		)
		Text(
			text = intervalsDescription.uppercase(),
			style = Typography.Size100.semiBold()
		)
		HeightSpacer(Spacing.spacing400)
		// Slider works in steps of SLIDER_STEP_SIZE minutes
		val minuteRangeInSliderSteps: ClosedFloatingPointRange<Float> =
			round(timeRange.first) / SLIDER_STEP_SIZE.toFloat()..round(timeRange.second) / SLIDER_STEP_SIZE.toFloat()
		// With valueRange 0..96 and 95 intermediate steps the slider has 97 snap points, one per
		// quarter hour including both ends; e.g. 24..36 minutes displays as 1.6..2.4 steps.
		RangeSlider(
			value = minuteRangeInSliderSteps,
			onValueChange = remember(onChange) {
				{ newValues: ClosedFloatingPointRange<Float> ->
					onChange(
						round(newValues.start) * SLIDER_STEP_SIZE.toFloat() to
							round(newValues.endInclusive) * SLIDER_STEP_SIZE.toFloat()
					)
				}
			},
			enabled = enabled,
			valueRange = 0F..MINUTES_PER_DAY / SLIDER_STEP_SIZE.toFloat(),
			steps = MINUTES_PER_DAY / SLIDER_STEP_SIZE - 1,
			colors = SliderDefaults.colors(
				thumbColor = Colors.black,
				activeTrackColor = Colors.black,
				inactiveTrackColor = Colors.gray200,
				activeTickColor = Colors.transparent,
				inactiveTickColor = Colors.transparent
			)
		)
		HeightSpacer(Spacing.spacing400)
		// The readout uses the caller's minutes truncated, not snapped values, so 24 shows as
		// 12:24 AM.
		val selectedStartTime = formatTime(timeRange.first.toInt())
		val selectedEndTime = formatTime(timeRange.second.toInt())
		Text(
			text = "$selectedStartTime - $selectedEndTime",
			style = Typography.Size300.regular()
		)
	}
}

/**
 * Converts minutes of day to 12-hour text: 780 gives 01:00 PM, while 0 and 1440 both give 12:00
 * AM.
 */
fun formatTime(timeOfDayInMinutes: Int): String {
	val hours = timeOfDayInMinutes / MINUTES_PER_HOUR
	val minutes = timeOfDayInMinutes % MINUTES_PER_HOUR

	val timeOfDay = if (hours % 24 >= 12) "PM" else "AM"
	val hoursInTwelveHourFormat = if (hours % 12 != 0) hours % 12 else 12

	return String.format(Locale.getDefault(), "%02d:%02d %s", hoursInTwelveHourFormat, minutes, timeOfDay)
}

private const val MINUTES_PER_HOUR = 60
private const val MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR
private const val SLIDER_STEP_SIZE = 15

@Preview
@Composable
private fun StartTimeSliderPreview() {
	// The preview holds the range locally so dragging updates the readout.
	val timeRangeInput = remember {
		mutableStateOf<Pair<Float, Float>>(
			24f to 36f
		)
	}
	StartTimeSlider(
		timeRange = timeRangeInput.value,
		onChange = { range -> timeRangeInput.value = range }
	)
}

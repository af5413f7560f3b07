/*
 * Renders one day cell of a schedule strip: a rounded column with a day abbreviation above a date
 * number, coloured by selection and availability. DayChip builds the container and background, and
 * DayLabel fills it with the two texts. Both read isSelected through a lambda: DayChip reads it
 * while drawing, and DayLabel reads it while composing. Only available chips get a click handler.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun DayChip(
    dayAbbreviation: String,
    dateNumber: String,
    isSelected: () -> Boolean,
    isAvailable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(CornerRounding.radius_small))
            .drawBehind {
                // Selection alone decides the background, so an unavailable, unselected chip still
                // draws white and is marked only by DayLabel's gray text.
                val color = when {
                    isSelected() -> Colors.black
                    else -> Colors.white
                }

                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(CornerRounding.radius_small.value, CornerRounding.radius_small.value)
                )
            }
            .then(
                if (isAvailable) {
                    // Clickable comes after the clip, so the press ripple stays inside the rounded
                    // shape. It comes before padding, so the whole padded area takes taps.
                    Modifier.clickable(onClick = onClick)
                } else {
                    // An unavailable chip gets no click handling, so its onClick is never called.
                    Modifier
                }
            )
            .padding(Spacing.spacing300),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DayLabel(dayAbbreviation, dateNumber, isAvailable, isSelected)
    }
}

@Composable
fun ColumnScope.DayLabel(
    dayAbbreviation: String,
    dateNumber: String,
    isAvailable: Boolean,
    isSelected: () -> Boolean
) {
    // Branch order matters: selection beats availability. For example, isSelected true with
    // isAvailable false gives white text on the black background, not gray300.
    val color = when {
        isSelected() -> Colors.white
        isAvailable.not() -> Colors.gray300
        else -> Colors.black
    }
    Text(
        text = dayAbbreviation,
        color = color,
        style = Typography.Size000.semiBold()
    )
    Text(
        text = dateNumber,
        color = color,
        style = Typography.Size300.semiBold()
    )
}

/**
 * The three previews cover the selected, unselected and unavailable states.
 */
@Preview
@Composable
private fun DayChipSelectedPreview() {
    DayChip(
        dayAbbreviation = "TUE",
        dateNumber = "10",
        isSelected = { true },
        isAvailable = true,
        onClick = { }
    )
}

@Preview
@Composable
private fun DayChipUnselectedPreview() {
    DayChip(
        dayAbbreviation = "WED",
        dateNumber = "11",
        isSelected = { false },
        isAvailable = true,
        onClick = { }
    )
}

@Preview
@Composable
private fun DayChipUnavailablePreview() {
    DayChip(
        dayAbbreviation = "SAT",
        dateNumber = "14",
        isSelected = { false },
        isAvailable = false,
        onClick = { }
    )
}

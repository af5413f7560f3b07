/*
 * A generic picker: a bold label over chips that wrap onto new rows. Each option pairs the chip's
 * text with a value of any type.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/** A label over a row of chips, one selected; the lesson-length and start-time pickers of a request. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun <T> LabeledChoiceChips(
    label: String,
    options: List<Pair<String, T>>,
    isSelected: (T) -> Boolean,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
        Text(text = label, color = Colors.black, style = Typography.Size200.semiBold())
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
            // The caller's isSelected decides each chip's state, so none or several chips may show
            // as selected. For example, options ("30 min", 30 minutes) and ("60 min", 60 minutes)
            // with isSelected { it == 30 minutes } mark only the first chip. A click passes the
            // value, not the text, and an empty list draws the label alone.
            options.forEach { (text, value) ->
                Chip(text = text, selected = isSelected(value), onClick = { onSelected(value) })
            }
        }
    }
}

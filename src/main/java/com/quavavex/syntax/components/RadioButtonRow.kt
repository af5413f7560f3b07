/*
 * Draws a full-width row with a radio indicator followed by a text label. Both are vertically
 * centred, and a RadioButtonRowSize supplies the indicator size and the text style. Disabling the
 * row removes its selectable behaviour and dims the label, and the preview shows the unselected
 * and selected states side by side.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.disabled

@Composable
fun RadioButtonRow(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: RadioButtonRowSize = RadioButtonRowSize.Medium,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, then fillMaxWidth, so the whole row width becomes the tap
    // target. Selectable is attached only when enabled, so a disabled row neither reacts to taps
    // nor reports a selectable state.
    Row(
        modifier = modifier.fillMaxWidth().then(
            if (enabled) Modifier.selectable(selected = selected, onClick = onClick) else Modifier
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The indicator gets no click handler here; taps reach onClick only through the row's
        // selectable modifier.
        RadioButton(
            selected = selected,
            modifier = Modifier.align(Alignment.CenterVertically),
            enabled = enabled,
            size = size.buttonSize
        )
        // The 8 dp start padding separates the label from the indicator, and a disabled row tints
        // the label with disabled().
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
            style = size.textStyle,
            color = if (!enabled) Colors.black.disabled() else Colors.black
        )
    }
}

@Preview
@Composable
fun RadioListItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RadioButtonRow(
            text = "Problems with the network",
            selected = false,
            onClick = {},
        )
        RadioButtonRow(
            text = "Problems with the network",
            selected = true,
            onClick = {},
        )
    }
}

/*
 * Draws a one-line filter chip whose look depends on its selected flag: selected chips are filled
 * black with white text and no outline, while unselected ones are transparent with black text and
 * a 1.dp gray outline. Callers own the selected state and change it through onClick.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.theme.disabled

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Chip(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The color pair is picked once from the selection, so the disabled colors below are also
    // built from it through disabled().
    val (background, contentColor) = if (selected) Colors.black to Colors.white else Colors.transparent to Colors.black
    // A selected chip passes null here, so only unselected chips get an outline.
    val border = if (selected) null else BorderStroke(1.dp, Colors.gray770)
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        border = border,
        colors = ChipDefaults.filterChipColors(
            backgroundColor = background,
            contentColor = contentColor,
            disabledBackgroundColor = background.disabled(),
            disabledContentColor = contentColor.disabled(),
        ),
    ) {
        // With maxLines = 1, the chip stays one line tall, and longer text is cut off instead of
        // wrapping.
        Text(text, textAlign = TextAlign.Center, maxLines = 1, style = Typography.Size100.regular())
    }
}

@Preview
@Composable
fun ChipPreview() {
    Column(
        Modifier
            .background(Colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Chip(text = "Chip")
        Chip(text = "Selected", selected = true)
        Chip(text = "Chip")
        Chip(text = "Chip", selected = true)

        // The state lives here, not in Chip, so each click flips it and the chip recomposes with
        // the other color pair.
        var selected by remember { mutableStateOf(true) }
        Chip(text = "Chip", selected = selected, onClick = { selected = !selected })
    }
}

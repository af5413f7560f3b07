package com.quavavex.syntax.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Small text under a control or at the foot of a page.
 */
@Composable
fun CaptionText(
    text: String,
    color: Color,
    styles: TextStyle,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, color = color, style = styles)
}

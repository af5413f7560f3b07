/*
 * Draws a multi-line editable text field styled from the theme's text-field colors and the
 * TextAreaSize metrics. The field keeps no text state of its own: the caller supplies value and
 * gets each edit through onValueChange, so the caller must pass the new text back in for typing to
 * show. A decoration box adds a rounded gray border and padding, and lays a dimmed placeholder
 * under the real text while the value is empty.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme

@Composable
fun TextArea(
    modifier: Modifier = Modifier,
    value: String = "",
    placeholder: String? = null,
    onValueChange: (String) -> Unit = {}
) {
    val textAreaSize = TextAreaSize
    val colors = SyntaxTheme.colors.textFieldColors
    // Only the color is overridden, so typed text and the placeholder share the same font metrics
    // and line up.
    val textStyle = textAreaSize.textStyle.copy(
        color = colors.textPrimary
    )
    // The line count is held between minLines and maxLines from TextAreaSize.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        maxLines = textAreaSize.maxLines,
        minLines = textAreaSize.minLines,
        cursorBrush = SolidColor(colors.textPrimary),
        decorationBox = { innerTextField ->
            val modifiers = Modifier
                .fillMaxWidth()
                .border(
                    border = BorderStroke(1.dp, Colors.gray370),
                    shape = RoundedCornerShape(textAreaSize.radius)
                )
                .padding(Spacing.spacing_12)
            Box(modifiers, contentAlignment = Alignment.TopStart) {
                // Placeholder is shown only while the field is empty
                if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
                    // The placeholder uses the same color at ContentAlpha.medium. It is skipped
                    // when placeholder is null or "".
                    Text(
                        text = placeholder,
                        style = textAreaSize.textStyle.copy(
                            color = colors.textPrimary.copy(alpha = ContentAlpha.medium)
                        )
                    )
                }
                // This is drawn after the placeholder at the same TopStart origin, so the cursor
                // appears over the placeholder text.
                innerTextField()
            }
        }
    )
}

@Composable
fun TextAreaPreview() {
    Box(Modifier.background(Color.White).padding(16.dp)) {
        var state by remember { mutableStateOf("") }
        TextArea(
            value = "This is a lot of text in a text area that spans multiple lines and wraps",
            placeholder = "Placeholder",
            onValueChange = { state = it }
        )
    }
}

@Preview
@Composable
fun TextAreaDarkModePreview() {
    // The shared preview is rendered inside the dark theme, so it uses dark text-field colors.
    SyntaxTheme(darkTheme = true) {
        TextAreaPreview()
    }
}

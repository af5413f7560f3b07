// Stand-in for vico compose 1.15 (its POM can't be resolved here): line and text components, built with vico core.
package com.patrykandpatrick.vico.compose.component

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

/** The shape is taken for the callers' sake; columns are drawn as plain rectangles. */
@Composable
fun lineComponent(color: Color, thickness: Dp = 8.dp, shape: Shape? = null): LineComponent =
    LineComponent(color.toArgb(), thickness.value)

@Composable
fun textComponent(color: Color, textSize: TextUnit, typeface: Typeface?, padding: MutableDimensions): TextComponent =
    TextComponent.Builder().apply {
        this.color = color.toArgb()
        this.textSizeSp = textSize.value
        this.typeface = typeface
        this.padding = padding
    }.build()

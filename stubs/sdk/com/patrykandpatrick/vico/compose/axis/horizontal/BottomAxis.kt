// Stand-in for vico compose 1.15 (its POM can't be resolved here): the bottom axis, built with vico core.
package com.patrykandpatrick.vico.compose.axis.horizontal

import androidx.compose.runtime.Composable
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

/**
 * Nothing is remembered, so each recomposition builds a new axis, whereas vico keeps one across
 * recompositions.
 */
@Composable
fun rememberBottomAxis(
    label: TextComponent?,
    axis: LineComponent?,
    tick: LineComponent?,
    guideline: LineComponent?,
    valueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
): HorizontalAxis<AxisPosition.Horizontal.Bottom> =
    HorizontalAxis.Builder<AxisPosition.Horizontal.Bottom>().apply {
        this.label = label
        this.axis = axis
        this.tick = tick
        this.guideline = guideline
        this.valueFormatter = valueFormatter
    }.build()

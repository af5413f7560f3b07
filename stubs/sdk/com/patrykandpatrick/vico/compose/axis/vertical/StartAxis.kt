// Stand-in for vico compose 1.15 (its POM can't be resolved here): the start axis, built with vico core.
package com.patrykandpatrick.vico.compose.axis.vertical

import androidx.compose.runtime.Composable
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

/**
 * Unlike vico compose, parameters lack defaults and each composition builds a fresh axis instead
 * of remembering one.
 */
@Composable
fun rememberStartAxis(
    guideline: LineComponent?,
    label: TextComponent?,
    axis: LineComponent?,
    tick: LineComponent?,
    valueFormatter: AxisValueFormatter<AxisPosition.Vertical.Start>,
    itemPlacer: AxisItemPlacer.Vertical,
): VerticalAxis<AxisPosition.Vertical.Start> =
    VerticalAxis.Builder<AxisPosition.Vertical.Start>().apply {
        this.guideline = guideline
        this.label = label
        this.axis = axis
        this.tick = tick
        this.valueFormatter = valueFormatter
        this.itemPlacer = itemPlacer
    }.build()

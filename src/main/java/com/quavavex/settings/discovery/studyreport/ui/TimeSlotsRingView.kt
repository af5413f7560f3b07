/*
 * Draws a ring chart on a Canvas, with one colored arc per list entry whose sweep is that entry's
 * share of the summed values times 360 degrees. Arcs are laid end to end clockwise from the 3
 * o'clock position, and zero-valued entries leave no gap. When the values sum to zero, a plain
 * light gray ring is drawn instead.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TimeSlotsRingView(
    modifier: Modifier = Modifier,
    list: List<Pair<Int, Color>>,
    strokeWidth: Dp,
) {
    Canvas(
        modifier = modifier
    ) {
        val width = size.width
        val height = size.height
        val strokeWidthPx = strokeWidth.toPx()
        val values = list.map { it.first }
        val colors = list.map { it.second }

        val totalValue = values.sum()

        if (totalValue == 0) {
            // If totalValue is zero, draw a full gray ring
            drawArc(
                color = Color.LightGray,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = Offset(strokeWidthPx / 2, strokeWidthPx / 2),
                size = Size(width - strokeWidthPx, height - strokeWidthPx),
                style = Stroke(width = strokeWidthPx)
            )
        } else {
            // Draw segments based on values and totalValue; zero values are skipped
            values.forEachIndexed { index, value ->
                if (value != 0) {
                    // Each arc starts where the earlier values end. With the preview's 10, 20, 30
                    // and 40 (total 100), the third arc starts at 30/100*360 = 108 degrees.
                    val startAngle = if (index == 0) 0f
                    else values.subList(0, index).sum().toFloat() / totalValue * 360f
                    // The Float conversion avoids integer division, which would make 10/100 zero.
                    // Here the third arc sweeps 30/100*360 = 108 degrees.
                    val sweepAngle = value / totalValue.toFloat() * 360f
                    val color = colors[index]

                    // Drawing the arc inset by half the stroke width keeps the stroke, which is
                    // centered on the arc path, inside the canvas bounds.
                    drawArc(
                        color = color,
                        startAngle = startAngle,
                        sweepAngle = sweepAngle,
                        useCenter = false,
                        topLeft = Offset(strokeWidthPx / 2, strokeWidthPx / 2),
                        size = Size(width - strokeWidthPx, height - strokeWidthPx),
                        style = Stroke(width = strokeWidthPx)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTimeSlotsRingView() {
    // These values sum to 100, so each one reads directly as a percentage of the ring.
    TimeSlotsRingView(
        modifier = Modifier.size(200.dp),
        list = listOf(
            Pair(10, Color.Cyan),
            Pair(20, Color.Yellow),
            Pair(30, Color.Red),
            Pair(40, Color.DarkGray)
        ),
        strokeWidth = 16.dp,
    )
}

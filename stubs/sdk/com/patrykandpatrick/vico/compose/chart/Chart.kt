// Stand-in for vico compose 1.15 (its POM can't be resolved here): draws a column chart's entries
// plainly on a Compose canvas, each as a bar from the fixed y range's bottom; the axes are taken
// for the callers' sake and not drawn.
package com.patrykandpatrick.vico.compose.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

@Composable
fun Chart(
    chart: ColumnChart,
    model: ChartEntryModel,
    modifier: Modifier = Modifier,
    startAxis: VerticalAxis<AxisPosition.Vertical.Start>? = null,
    bottomAxis: HorizontalAxis<AxisPosition.Horizontal.Bottom>? = null,
) {
    val entries = model.entries.flatten()
    val minY = chart.axisValuesOverrider?.getMinY(model) ?: minOf(0f, model.minY)
    val maxY = chart.axisValuesOverrider?.getMaxY(model) ?: model.maxY
    val barColor = chart.columns.firstOrNull()?.color?.let { Color(it) } ?: Color.DarkGray
    Canvas(modifier.fillMaxWidth().height(200.dp)) {
        if (entries.isEmpty() || maxY <= minY) return@Canvas
        val slot = size.width / entries.size
        val barWidth = slot / 2
        entries.forEachIndexed { index, entry ->
            val share = ((entry.y - minY) / (maxY - minY)).coerceIn(0f, 1f)
            val top = size.height * (1 - share)
            drawRect(barColor, Offset(index * slot + (slot - barWidth) / 2, top), Size(barWidth, size.height - top))
        }
    }
}

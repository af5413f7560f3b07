// Stand-in for vico compose 1.15 (its POM can't be resolved here): a column chart, built with vico core.
package com.patrykandpatrick.vico.compose.chart.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

@Composable
fun columnChart(
    columns: List<LineComponent>,
    spacing: Dp,
    axisValuesOverrider: AxisValuesOverrider<ChartEntryModel>? = null,
): ColumnChart = ColumnChart(columns = columns, spacingDp = spacing.value).apply {
    this.axisValuesOverrider = axisValuesOverrider
}

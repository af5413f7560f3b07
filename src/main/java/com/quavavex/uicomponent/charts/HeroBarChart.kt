/*
 * Lays out a horizontal row of bars, one for each item, and passes each item's percentage, color
 * and background flag to BarChartItem. Each bar gets weight 1f, so the row's width minus the
 * spacing gaps is split evenly. A preview drives three bars from remembered float state and has a
 * button that raises them.
 */
package com.quavavex.uicomponent.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.util.LayoutDirectionPreviews

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Bars are drawn in list order, and an empty list gives a Row with no children. With n items there
 * are n-1 gaps of barSpacing, so three bars at 2.dp leave 4.dp of spacing.
 */
@Composable
fun HeroBarChart(
    items: ImmutableList<HeroBarChartItemUiState>,
    modifier: Modifier = Modifier,
    barSpacing: Dp = 2.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(barSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights give each bar (width − gaps)/n. For example, a row 304.dp wide with three
        // bars and 2.dp spacing gives each bar 100.dp.
        items.forEach { item ->
            BarChartItem(
                percentage = item.percentage,
                color = item.color,
                modifier = Modifier.weight(1f),
                showBackground = item.showBackground,
            )
        }
    }
}

@Composable
@LayoutDirectionPreviews
private fun HeroBarChartPreview() {
    Column(
        modifier = Modifier.fillMaxSize().background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each value is remembered so it survives recomposition. Reading floatValue below while
        // the items are built makes the preview recompose when the button changes it.
        val percentage1 = remember { mutableFloatStateOf(0.3f) }
        val percentage2 = remember { mutableFloatStateOf(0.4f) }
        val percentage3 = remember { mutableFloatStateOf(0.5f) }
        HeroBarChart(
            items = persistentListOf(
                HeroBarChartItemUiState(
                    percentage = percentage1.floatValue,
                    color = Colors.teal,
                    showBackground = true,
                ),
                HeroBarChartItemUiState(
                    percentage = percentage2.floatValue,
                    color = Colors.orange,
                    showBackground = true,
                ),
                HeroBarChartItemUiState(
                    percentage = percentage3.floatValue,
                    color = Colors.purple,
                    showBackground = true,
                ),
            ),
            modifier = Modifier.height(40.dp),
        )
        // Each press adds a different step to each bar, so after one press the bars read 0.4, 0.6
        // and 0.8.
        Button(
            text = "Increase",
            onClick = {
                percentage1.floatValue += 0.1f
                percentage2.floatValue += 0.2f
                percentage3.floatValue += 0.3f
            }
        )
    }
}

/*
 * Draws a Vico column chart from a ChartBreakdownUiState. Each column becomes an entry keyed by
 * its list index, and its y value is raised to a floor so very small bars stay visible. Values are
 * plotted against a y range taken from the state. The bottom axis turns each x index back into
 * that column's label. The start axis formats values as whole numbers or percentages and places as
 * many items as the state asks for. Both axis label components get a platform Typeface by
 * resolving theme text styles through the composition's font resolver.
 */
package com.quavavex.feature.progress

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.LayoutDirectionPreviews
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.axis.formatter.PercentageFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.core.entry.entryOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Lowest y value any column is drawn with. In the mock state, "M" at 0F is drawn as 2F on a 0–200
 * range, so its bar is 1% of the plot height. Any value below 2F, including a negative one, is
 * raised the same way.
 */
private const val MIN_BAR_HEIGHT_BY_Y_VALUE = 2F
private val xAxisLabelTextStyle = Typography.Size000.allCaps()
private val yAxisLabelTextStyle = Typography.Size100.regular()

@Composable
fun StatDetailsBreakdownChart(
    uiState: ChartBreakdownUiState,
    modifier: Modifier = Modifier,
) {
    // Entry x is the column index, which the bottom axis formatter uses to look up labels. An
    // empty columns list gives the empty range 0..-1 and so no entries.
    val chartEntryModel = entryModelOf(
        (0..uiState.columns.lastIndex).map {
            // Keep a small visible bar even for zero values
            val yAxisValue =
                uiState.columns[it].yAxisValue.coerceAtLeast(MIN_BAR_HEIGHT_BY_Y_VALUE)
            entryOf(it, yAxisValue)
        },
    )
    // The y range is fixed to minYValue..maxYValue from the state rather than fitted to the
    // entries, so the scale doesn't shift when column heights change.
    Chart(
        chart = columnChart(
            columns = listOf(barComponent()),
            spacing = Spacing.spacing100,
            axisValuesOverrider = AxisValuesOverrider.fixed(
                minY = uiState.minYValue,
                maxY = uiState.maxYValue,
            ),
        ),
        model = chartEntryModel,
        modifier = modifier.background(Colors.gray100),
        startAxis = rememberYAxis(uiState.yAxisItemCount, uiState.yAxisLabelType),
        bottomAxis = rememberXAxis(uiState.columns),
    )
}

/**
 * Bars have rounded top corners and square bottom corners, so they sit flat on the baseline.
 */
@Composable
private fun barComponent() =
    lineComponent(
        color = Colors.gray900,
        shape = RoundedCornerShape(
            topStart = CornerRounding.radius_medium,
            topEnd = CornerRounding.radius_medium,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
    )

/**
 * Resolves the style's font through LocalFontFamilyResolver. Missing weight, style and synthesis
 * default to Normal, Normal and All. The result is remembered per resolver and style, so it isn't
 * resolved again on each recomposition.
 */
@Composable
private fun getTypefaceFromTextStyle(style: TextStyle): Typeface? {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val typefaceRequest = remember(fontFamilyResolver, style) {
        fontFamilyResolver.resolve(
            fontFamily = style.fontFamily,
            fontWeight = style.fontWeight ?: FontWeight.Normal,
            fontStyle = style.fontStyle ?: FontStyle.Normal,
            fontSynthesis = style.fontSynthesis ?: FontSynthesis.All,
        )
    }
    // The resolved value is cast, not assumed. Anything that isn't a Typeface yields null, which
    // is passed on as the label typeface.
    return typefaceRequest.value as? Typeface
}

/**
 * X labels use the secondary text colour and the Size000 allCaps style, with top padding to
 * separate them from the bars.
 */
@Composable
private fun xAxisLabelComponent(): TextComponent {
    val textColor = SyntaxTheme.colors.textSecondary
    val textStyle = xAxisLabelTextStyle
    val textSize = textStyle.fontSize
    val typeface = getTypefaceFromTextStyle(textStyle)
    return textComponent(
        color = textColor,
        textSize = textSize,
        typeface = typeface,
        padding = dimensionsOf(top = Spacing.spacing400),
    )
}

/**
 * Same construction as the x labels but with the regular Size100 style. End padding keeps the
 * labels clear of the plot area.
 */
@Composable
private fun yAxisLabelComponent(): TextComponent {
    val textColor = SyntaxTheme.colors.textSecondary
    val textStyle = yAxisLabelTextStyle
    val textSize = textStyle.fontSize
    val typeface = getTypefaceFromTextStyle(textStyle)

    return textComponent(
        color = textColor,
        textSize = textSize,
        typeface = typeface,
        padding = dimensionsOf(end = Spacing.spacing400),
    )
}

/**
 * The formatter converts each x value back into a column index, so it relies on entries being
 * numbered 0..lastIndex in the same order as labels. It is remembered per labels list. The axis
 * line, ticks and vertical guidelines are all turned off.
 */
@Composable
private fun rememberXAxis(
    labels: ImmutableList<ChartBreakdownUiState.ColumnUiState>,
): HorizontalAxis<AxisPosition.Horizontal.Bottom> =
    rememberBottomAxis(
        label = xAxisLabelComponent(),
        axis = null,
        tick = null,
        guideline = null,
        valueFormatter = remember(labels) { AxisValueFormatter { value, _ -> labels[value.toInt()].xAxisLabel } },
    )

/**
 * Only horizontal 1dp gray200 guidelines are drawn. itemCount is passed to the default vertical
 * item placer along with false.
 */
@Composable
private fun rememberYAxis(
    itemCount: Int,
    yAxisLabelType: ChartBreakdownUiState.YAxisLabelType,
): VerticalAxis<AxisPosition.Vertical.Start> =
    rememberStartAxis(
        guideline =
            lineComponent(
                color = Colors.gray200,
                thickness = 1.dp,
            ),
        label = yAxisLabelComponent(),
        axis = null,
        tick = null,
        valueFormatter =
            when (yAxisLabelType) {
                // The "#" pattern prints values with no fraction digits.
                ChartBreakdownUiState.YAxisLabelType.INT -> DecimalFormatAxisValueFormatter("#")
                // Percentage labels use the same "#" pattern.
                ChartBreakdownUiState.YAxisLabelType.PERCENTAGE ->
                    PercentageFormatAxisValueFormatter(
                        "#",
                    )
            },
        itemPlacer = AxisItemPlacer.Vertical.default(itemCount, false),
    )

/**
 * Renders the chart with the mock state under the LayoutDirectionPreviews annotation.
 */
@Composable
@LayoutDirectionPreviews
private fun StatDetailsBreakdownChartPreview() {
    StatDetailsBreakdownChart(getMockChartBreakdownUiState())
}

/**
 * Seven day-labelled columns on a 0–200 range with 5 y items and INT labels. The 0F "M" column
 * shows the minimum bar height.
 */
fun getMockChartBreakdownUiState() =
    ChartBreakdownUiState(
        minYValue = 0F,
        maxYValue = 200F,
        yAxisItemCount = 5,
        yAxisLabelType = ChartBreakdownUiState.YAxisLabelType.INT,
        columns = persistentListOf(
            ChartBreakdownUiState.ColumnUiState("SU", 100F),
            ChartBreakdownUiState.ColumnUiState("M", 0F),
            ChartBreakdownUiState.ColumnUiState("TU", 20F),
            ChartBreakdownUiState.ColumnUiState("W", 30F),
            ChartBreakdownUiState.ColumnUiState("TH", 40F),
            ChartBreakdownUiState.ColumnUiState("F", 144F),
            ChartBreakdownUiState.ColumnUiState("SA", 130F),
        ),
    )

/*
 * Renders a progress statistic's detail page in Compose. A headline aggregate block sits on top,
 * and a padded column with a breakdown chart and a span picker sits below it. The aggregate block
 * picks its layout from the subtype of AggregateStatUiState. Total minutes and words per lesson
 * show only a large heading. Words per minute and speaking percentage show a dark card with a
 * title, an optional description and a centered chart. The preview sends mock state through the
 * same path.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.LayoutDirectionPreviews
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.charts.RangeChart
import com.quavavex.uicomponent.charts.RatioChart

@Composable
fun StatDetailsPage(
    uiState: StatDetailsPageUiState,
    modifier: Modifier = Modifier
) {
    // The aggregate view sits outside the padded inner column, so its background and width reach
    // the page edges while the chart and picker below stay inset.
    Column(modifier = modifier.fillMaxWidth()) {
        AggregateStatView(uiState.aggregateStatUiState, modifier = Modifier.fillMaxWidth())
        // spacedBy adds the spacing600 gap only between the breakdown chart and the span picker,
        // not before the first or after the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            modifier = Modifier.padding(Spacing.spacing400)
        ) {
            StatDetailsBreakdownChart(
                uiState = uiState.chartBreakdownUiState,
                modifier = Modifier.fillMaxWidth()
            )
            StatDetailsSpanPicker(
                uiState = uiState.spanUiState,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

}

@Composable
private fun AggregateStatView(state: AggregateStatUiState, modifier: Modifier = Modifier) {
    when (state) {
        is AggregateStatUiState.TotalMinutes -> {
            TextOnlyAggregateView(state.text, modifier = modifier)
        }

        is AggregateStatUiState.AverageWordsPerMinute -> {
            // The percentile goes to the range chart with a bare Modifier, so no width is set
            // here, unlike the ratio chart below, which is fixed at 192dp.
            ChartedAggregateView(
                title = state.text,
                description = state.description,
                content = { RangeChart(percentage = state.percentile, modifier = Modifier) },
                modifier = modifier
            )
        }

        is AggregateStatUiState.AverageSpeakingPercentage -> {
            ChartedAggregateView(
                title = state.text,
                description = state.description,
                content = { RatioChart(ratio = state.percentage, modifier = Modifier.width(192.dp)) },
                modifier = modifier
            )
        }

        is AggregateStatUiState.AverageWordsPerLesson -> {
            TextOnlyAggregateView(state.text, modifier = modifier)
        }
    }

}

@Composable
private fun TextOnlyAggregateView(text: String, modifier: Modifier = Modifier) {
    // The two padding calls stack: spacing400 on both sides, then spacing600 above and spacing400
    // below the heading.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing400)
            .padding(top = Spacing.spacing600, bottom = Spacing.spacing400)
    ) {
        Text(
            text = text,
            style = Typography.Heading900.regular()
        )
    }
}

@Composable
private fun ChartedAggregateView(
    title: String,
    description: String?,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before padding in the chain, so the gray900 fill also covers the padded
    // margin around the text and chart.
    Column(
        modifier
            .background(Colors.gray900)
            .fillMaxWidth()
            .padding(Spacing.spacing400),
    ) {
        Text(
            text = title,
            color = Colors.white,
            style = Typography.Heading900.regular()
        )
        // The spacer and the description text appear only when the description is non-null; an
        // empty string still adds the spacer.
        description?.let {
            HeightSpacer(Spacing.spacing100)
            Text(
                text = it,
                color = Colors.white,
                style = Typography.Size100.regular()
            )
        }
        // This fixed gap before the chart is the same whether or not a description was shown.
        HeightSpacer(Spacing.spacing600)
        // The full-width Box centers a narrower chart, such as the 192dp ratio chart, horizontally
        // on the card.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@LayoutDirectionPreviews
@Composable
fun StatDetailsPagePreview() {
    Column(
        modifier = Modifier
            .background(Colors.gray100)
            .fillMaxSize()
    ) {
        // The preview passes words-per-minute state with a 0.3f percentile and a description, so
        // it exercises the charted card path with every optional part shown.
        StatDetailsPage(
            StatDetailsPageUiState(
                "Title",
                StatDetailsPageUiState.Span.ALL_TIME,
                AggregateStatUiState.AverageWordsPerMinute(
                    "300",
                    0.3f,
                    "Description"
                ),
                getMockChartBreakdownUiState(),
                getMockSpanUiState()
            )
        )
    }
}

/*
 * Renders a progress dashboard as an optional header card above a grid of fixed-height tiles, two
 * per row, where each tile shows its two texts plus a chart picked by the item's subtype.
 * ProgressDashboardGrid reads everything from one DashboardGridUiState, hands the header to the
 * private Header and each grid item to ProgressDashboardGridItem, passing the chart as trailing
 * content. It keeps no state of its own and reports taps by passing the tapped item back through
 * onItemClick. The preview builds sample state with four tiles.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.charts.HeroBarChart
import com.quavavex.uicomponent.charts.HeroBarChartItemUiState
import com.quavavex.uicomponent.charts.RangeChart
import com.quavavex.uicomponent.charts.RatioChart
import kotlinx.collections.immutable.persistentListOf

/**
 * The layout of the grid2x2 use this to display data for the user's dashboard
 */
@Composable
fun ProgressDashboardGrid(
    uiState: DashboardGridUiState,
    modifier: Modifier = Modifier,
    onItemClick: (
        clickedItem: ProgressDashboardGridItemUiState,
    ) -> Unit = {},
) {
    // The caller's modifier is applied only to this outer column, so the header and the grid share
    // its width and the spacing between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header card is drawn only when the state has one; with a null header the grid starts
        // at the top of the column.
        uiState.header?.let {
            Header(it.title, it.description)
        }

        // Because of COLUMN_COUNT, at most two tiles share a row, so the preview's four items lay
        // out as two rows of two.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = Spacing.spacing200,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = Spacing.spacing200,
            ),
            maxItemsInEachRow = COLUMN_COUNT,
        ) {
            // Each tile is given weight 1f, so two tiles in a row split its width equally, while
            // an odd last tile is alone in its row and gets all of its width. The 160.dp height
            // keeps every tile the same height whatever its chart. The click area covers the whole
            // tile and passes the item itself, not an index, back to the caller. An empty item
            // list draws no tiles, leaving only the header.
            uiState.gridItems.forEach { gridItem ->
                ProgressDashboardGridItem(
                    primaryText = gridItem.primaryText,
                    descriptionText = gridItem.descriptionText,
                    modifier = Modifier
                        .height(160.dp)
                        .weight(1f)
                        .clickable { onItemClick(gridItem) },
                ) {
                    // The subtype picks the chart drawn under the tile's texts; TotalMinutes adds
                    // nothing, so that tile shows only its primary and description text.
                    when (gridItem) {
                        is ProgressDashboardGridItemUiState.TotalMinutes -> {}
                        is ProgressDashboardGridItemUiState.WordsPerLesson -> {
                            // The bars come straight from the item's chartItems, each carrying its
                            // own height fraction and color.
                            HeroBarChart(gridItem.chartItems)
                        }

                        is ProgressDashboardGridItemUiState.SpeakingPercent -> {
                            // Fills the tile's width and receives the item's percentage as is,
                            // given as a fraction in the preview (0.66f for the "66%" tile).
                            RatioChart(
                                gridItem.percentage,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        is ProgressDashboardGridItemUiState.WordsPerMinute -> {
                            // The item's percentile is passed in as the chart's percentage
                            // argument without conversion.
                            RangeChart(
                                percentage = gridItem.percentile,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the rounded gray card with a bold title above a paragraph description.
 */
@Composable
private fun Header(
    title: String, description: String, modifier: Modifier = Modifier,
) {
    // The background comes before the padding in the modifier chain, so the gray fill covers the
    // padded area and the padding only insets the text.
    Column(
        modifier = modifier
            .background(
                color = Colors.gray200,
                shape = RoundedCornerShape(CornerRounding.radius_medium),
            )
            .fillMaxWidth()
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the larger, bold text style.
        Text(title, style = Typography.Size300.bold())
        // The description uses the smaller paragraph text style.
        Text(description, style = Typography.Size200.paragraph())
    }
}

/**
 * Caps each FlowRow row at this many tiles, which together with the equal weights makes the layout
 * a two-column grid.
 */
private const val COLUMN_COUNT = 2

/**
 * Shows the grid with a header and one tile of each chart type except TotalMinutes.
 */
@Preview
@Composable
private fun ProgressDashboardGridPreview() {
    // Wraps the preview in the app theme so that the Colors, Typography and Spacing values apply
    // as they do at runtime.
    SyntaxTheme {
        // Each bar fraction is divided by 19f, so the tallest bars equal 1.0 and, for example,
        // 17/19 gives about 0.89; the single green500 bar stands out from the purple ones.
        ProgressDashboardGrid(
            modifier = Modifier,
            uiState = DashboardGridUiState(
                header = DashboardGridUiState.Header(
                    title = "Progress",
                    description = "Track your learning journey",
                ),
                gridItems = persistentListOf(
                    ProgressDashboardGridItemUiState.SpeakingPercent(
                        primaryText = "66%",
                        descriptionText = "of what's said in your lessons is said by you.",
                        percentage = 0.66f,
                    ),
                    ProgressDashboardGridItemUiState.WordsPerMinute(
                        primaryText = "This week",
                        descriptionText = "You said 50 words per minute during your lessons",
                        percentile = 0.66f,
                    ),
                    ProgressDashboardGridItemUiState.WordsPerMinute(
                        primaryText = "Last week",
                        descriptionText = "You said 32 words per minute during your lessons",
                        percentile = 0.66f,
                    ),
                    ProgressDashboardGridItemUiState.WordsPerLesson(
                        primaryText = "12,345 words",
                        descriptionText = "said the last time you spoke in a lesson",
                        chartItems = persistentListOf(
                            HeroBarChartItemUiState(
                                percentage = 19.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 17.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 18.0f / 19f,
                                color = Colors.green500,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 16.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 17.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 19.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 18.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 19.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 16.0f / 19f,
                                color = Colors.purple,
                            ),
                            HeroBarChartItemUiState(
                                percentage = 18.0f / 19f,
                                color = Colors.purple,
                            ),
                        ),
                    ),
                ),
            ),
        )
    }
}

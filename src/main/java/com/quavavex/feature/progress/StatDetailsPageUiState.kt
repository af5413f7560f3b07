/*
 * Bundles a stat details page's title, selected span and the nested UI states it renders.
 */
package com.quavavex.feature.progress

data class StatDetailsPageUiState(
  val title: String = "",
  val spanType: Span,
  val aggregateStatUiState: AggregateStatUiState,
  val chartBreakdownUiState: ChartBreakdownUiState,
  val spanUiState: SpanUiState,
) {
  enum class Span {
    ALL_TIME,
    YEAR,
    MONTH,
    WEEK,
  }
}

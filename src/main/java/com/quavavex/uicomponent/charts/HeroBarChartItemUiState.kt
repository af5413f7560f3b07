/*
 * Holds one bar's fill fraction, its color and whether its background shows.
 */
package com.quavavex.uicomponent.charts

import androidx.compose.ui.graphics.Color

data class HeroBarChartItemUiState(
    val percentage: Float,
    val color: Color,
    val showBackground: Boolean = false,
)

/*
 * Holds the display data and click callback for one card; the subtitle, icon description and
 * callback may be omitted.
 */
package com.quavavex.feature.home.topaction

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class TopActionCardUiState(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val iconResId: Int,
    val iconBackgroundColor: Color,
    val iconContentDescription: String? = null,
    val onClick: () -> Unit = {},
)

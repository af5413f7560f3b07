package com.quavavex.uicomponent.studybuddies

import androidx.annotation.DrawableRes

/**
 * One entry of an overflow menu: its text, an optional leading icon and what a tap does.
 */
data class OverFlowItemUiState(
    val text: String,
    @DrawableRes val startIcon: Int?,
    val onClick: () -> Unit,
)

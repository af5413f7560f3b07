package com.quavavex.feature.home.subscribe

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

/**
 * The texts and colour of one plan on the subscribe upsell.
 */
data class PlanRes(
    val title: String,
    val subTitle: String,
    val points: ImmutableList<String>,
    val startFrom: String,
    val month: String,
    val color: Color,
    val subscribe: String,
)

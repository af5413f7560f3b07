// Stand-in for vico compose 1.15 (its POM can't be resolved here): padding in dp.
package com.patrykandpatrick.vico.compose.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

fun dimensionsOf(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): MutableDimensions =
    MutableDimensions(start.value, top.value, end.value, bottom.value)
